package app.proxy;

import android.graphics.Typeface;
import android.text.Spannable;

import font.Family;
import font.FontResolver;
import font.ResolvedFont;
import font.Style;
import font.Synthesis;
import font.Weight;

import functions.Action3;

import graphics.ColorValue;
import graphics.SolidFill;

import icons.RefreshIcon;

import java.util.ArrayList;

import lang.Done;

import layout.RowArea;
import layout.Sizing;

import material.ColorSchemes;
import material.IconView;
import material.Palette;
import material.Progress;
import material.Texts;

import paragraph.SpanTarget;
import paragraph.TypefaceCache;

import refs.TypefaceRef;

import runtime.UiComposer;
import runtime.ValueHolder;

import spans.FontSpan;

import styling.TextStyleSpan;

import ui.BaseModifier;

import vector.FillTypes;
import vector.PathClose;
import vector.PathCurveTo;
import vector.PathLineTo;
import vector.PathMoveTo;
import vector.PathRelCurveTo;
import vector.PathRelHorizontal;
import vector.PathRelLineTo;
import vector.PathRelSmoothCurveTo;
import vector.PathVertical;
import vector.VectorBuilder;
import vector.VectorImage;

import widgets.Widgets;

public final class ProxyActionContent implements Action3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProxyActionContent(int kind, Object a, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public final Object invoke(Object subject, Object middle, Object last) {
        int kind = this.kind;
        Done u = Done.INSTANCE;
        switch (kind) {
            case 0: {
                ProxyViewModel viewModel = (ProxyViewModel) this.first;
                ValueHolder state = (ValueHolder) this.second;
                RowArea rs = (RowArea) subject;
                UiComposer comp = (UiComposer) middle;
                // Bits 0x11 decide skipping: the body is skipped only when they read exactly 16
                // (bit 4 set, bit 0 clear).
                int mask = (Integer) last;
                if (comp.shouldRun(1 & mask, (mask & 0x11) != 16)) {
                    Object s = state.getValue();
                    // While loading, a 22-size spinner in the palette's primary colour replaces
                    // both the icon and the text.
                    if ((ProxyState) s instanceof LoadingState) {
                        comp.startGroup(146944983);
                        Progress.circular(Sizing.size(BaseModifier.INSTANCE, 22), ((Palette) comp.read(ColorSchemes.local)).primary, 2, 0L, 0, 0.0f, comp, 390, 56);
                        comp.end(false);
                    } else {
                        comp.startGroup(147211831);
                        // The refresh icon is built once and cached
                        VectorImage refresh = RefreshIcon.cached;
                        if (refresh == null) {
                            // The path coordinates below are in this 24 x 24 viewport.
                            VectorBuilder ib = new VectorBuilder("Filled.Refresh", 24.0f, 24.0f, 96);
                            int fillType = FillTypes.defaultType;
                            long b1 = ColorValue.black;
                            SolidFill br = new SolidFill(b1);
                            ArrayList pl = new ArrayList<>(32);
                            pl.add(new PathMoveTo(17.65f, 6.35f));
                            pl.add(new PathCurveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f));
                            pl.add(new PathRelCurveTo(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f));
                            pl.add(new PathRelSmoothCurveTo(3.57f, 8.0f, 7.99f, 8.0f));
                            pl.add(new PathRelCurveTo(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f));
                            pl.add(new PathRelHorizontal(-2.08f));
                            pl.add(new PathRelCurveTo(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f));
                            pl.add(new PathRelCurveTo(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f));
                            pl.add(new PathRelSmoothCurveTo(2.69f, -6.0f, 6.0f, -6.0f));
                            pl.add(new PathRelCurveTo(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f));
                            pl.add(new PathLineTo(13.0f, 11.0f));
                            pl.add(new PathRelHorizontal(7.0f));
                            pl.add(new PathVertical(4.0f));
                            pl.add(new PathRelLineTo(-2.35f, 2.35f));
                            pl.add(PathClose.INSTANCE);
                            VectorBuilder.addPath(ib, pl, br, 14336);
                            refresh = ib.build();
                            RefreshIcon.cached = refresh;
                        }
                        IconView.draw(refresh, null, Sizing.size(BaseModifier.INSTANCE, 20), 0L, comp, 432, 8);
                        Sizing.spacer(comp, Sizing.width(8));
                        // The label follows viewModel.loading, not the state read above: true
                        // gives "Get a new batch", false gives "Get 10 proxies".
                        String text = ((Boolean) (viewModel.loading.getValue())).booleanValue() ? "Get a new batch" : "Get 10 proxies";
                        Texts.text(text, null, 0L, Widgets.sp(16), Weight.semiBold,
                                0L, 0L, 0, false, 0, 0, null, comp, 1597440, 262062);
                        comp.end(false);
                    }
                } else {
                    comp.skip();
                }
                return u;
            }
            default: {
                // Any kind other than 0 applies a resolved typeface span over [start, end). Here
                // first must be a Spannable and second a SpanTarget.
                Spannable span = (Spannable) this.first;
                SpanTarget spanState = (SpanTarget) this.second;
                TextStyleSpan scope = (TextStyleSpan) subject;
                int start = (Integer) middle;
                int end = (Integer) last;
                Family lookupKey = scope.family;
                Weight fontToken = scope.weight;
                // Null style fields fall back to defaults: Weight.normal, style value 0 and
                // synthesis value 65535.
                Weight actualToken = fontToken != null ? fontToken : Weight.normal;
                Style w = scope.style;
                int wValue = w != null ? w.value : 0;
                Synthesis st = scope.synthesis;
                int sValue = st != null ? st.value : 65535;
                TypefaceCache cache = spanState.state;
                ResolvedFont res = ((FontResolver) cache.resolver).resolve(lookupKey, actualToken, wValue, sValue);
                Object face;
                // res is declared ResolvedFont, so this test fails only when resolve returns null.
                // That case goes through a new TypefaceRef pushed onto cache.resolved.
                if (res instanceof ResolvedFont) {
                    face = res.value;
                } else {
                    TypefaceRef newStrongRef = new TypefaceRef(res, cache.resolved);
                    cache.resolved = newStrongRef;
                    face = newStrongRef.value;
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end
                // is not covered by the span.
                span.setSpan(new FontSpan(1, (Typeface) face), start, end, 33);
                return u;
            }
        }
    }
}
