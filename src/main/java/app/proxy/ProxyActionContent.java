/*
 * Composable lambda with two behaviours chosen by kind. Kind 0 draws the inner row of the refresh
 * button, and any other kind applies a resolved font span to a Spannable. The captured objects
 * first and second are cast differently for each kind, so the kind must be paired with matching
 * argument types at construction. ProxyScreen builds kind 0 with the ProxyViewModel and the UI
 * state holder.
 */
package app.proxy;

import android.graphics.Typeface;
import android.text.Spannable;

import font.Family;
import font.FontResolver;
import font.ResolvedFont;
import font.Style;
import font.Synthesis;
import font.Weight;

import app.actions.Composer;
import app.ui.TextKt;
import app.ui.layout.RowArea;
import app.ui.layout.Sizing;
import app.ui.modifier.EmptyModifier;
import app.util.IconCache;
import app.util.UiHelpers;
import app.vector.path.Close;
import app.vector.path.CurveTo;
import app.vector.path.ImageVector;
import app.vector.path.ImageVectorBuilder;
import app.vector.path.LineTo;
import app.vector.path.MoveTo;
import app.vector.path.RelativeCurveTo;
import app.vector.path.RelativeHorizontalTo;
import app.vector.path.RelativeLineTo;
import app.vector.path.RelativeReflectiveCurveTo;
import app.vector.path.VectorDefaults;
import app.vector.path.VerticalTo;

import graphics.ColorValue;
import graphics.SolidFill;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.ColorSchemes;
import material.IconView;
import material.Palette;
import material.Progress;

import paragraph.SpanTarget;
import paragraph.TypefaceCache;

import refs.TypefaceRef;

import runtime.ValueHolder;

import spans.FontSpan;

import styling.TextStyleSpan;

public final class ProxyActionContent implements Function3 {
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
        Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ProxyViewModel viewModel = (ProxyViewModel) this.first;
                ValueHolder state = (ValueHolder) this.second;
                RowArea rs = (RowArea) subject;
                Composer comp = (Composer) middle;
                int mask = (Integer) last;
                // The row body runs unless skipping is allowed. The second argument is false only
                // when bit 0x10 of mask is set and bit 0x01 is clear: mask 16 gives false, while 0
                // or 17 give true.
                if (comp.shouldExecute(1 & mask, (mask & 0x11) != 16)) {
                    Object s = state.getValue();
                    // While loading, a 22-unit spinner in the scheme's primary colour replaces
                    // both the icon and the label.
                    if ((ProxyState) s instanceof LoadingState) {
                        comp.startReplaceGroup(146944983);
                        Progress.circular(Sizing.size(EmptyModifier.INSTANCE, 22), ((Palette) comp.consume(ColorSchemes.local)).primary, 2, 0L, 0, 0.0f, comp, 390, 56);
                        comp.end(false);
                    } else {
                        comp.startReplaceGroup(147211831);
                        // The refresh icon is built once and cached
                        ImageVector refresh = IconCache.refreshIcon;
                        // IconCache.refreshIcon is null only before the first build. The path
                        // below is drawn on a fixed 24 by 24 viewport with a solid black fill, and
                        // later draws reuse the stored vector.
                        if (refresh == null) {
                            ImageVectorBuilder ib = new ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            long b1 = ColorValue.BLACK;
                            SolidFill br = new SolidFill(b1);
                            ArrayList pl = new ArrayList<>(32);
                            pl.add(new MoveTo(17.65f, 6.35f));
                            pl.add(new CurveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f));
                            pl.add(new RelativeCurveTo(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f));
                            pl.add(new RelativeReflectiveCurveTo(3.57f, 8.0f, 7.99f, 8.0f));
                            pl.add(new RelativeCurveTo(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f));
                            pl.add(new RelativeHorizontalTo(-2.08f));
                            pl.add(new RelativeCurveTo(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f));
                            pl.add(new RelativeCurveTo(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f));
                            pl.add(new RelativeReflectiveCurveTo(2.69f, -6.0f, 6.0f, -6.0f));
                            pl.add(new RelativeCurveTo(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f));
                            pl.add(new LineTo(13.0f, 11.0f));
                            pl.add(new RelativeHorizontalTo(7.0f));
                            pl.add(new VerticalTo(4.0f));
                            pl.add(new RelativeLineTo(-2.35f, 2.35f));
                            pl.add(Close.INSTANCE);
                            ImageVectorBuilder.addPath(ib, pl, br, 14336);
                            refresh = ib.build();
                            IconCache.refreshIcon = refresh;
                        }
                        IconView.draw(refresh, null, Sizing.size(EmptyModifier.INSTANCE, 20), 0L, comp, 432, 8);
                        Sizing.spacer(comp, Sizing.width(8));
                        // The label follows viewModel.loading, not the ProxyState. It reads "Get
                        // 10 proxies" until that flag is true and "Get a new batch" after.
                        String text = ((Boolean) (viewModel.loading.getValue())).booleanValue() ? "Get a new batch" : "Get 10 proxies";
                        TextKt.Text(text, null, 0L, UiHelpers.sp(16), Weight.semiBold,
                                0L, 0L, 0, false, 0, 0, null, comp, 1597440, 262062);
                        comp.end(false);
                    }
                } else {
                    comp.skipToGroupEnd();
                }
                return u;
            }
            // Maps the span scope's font attributes to a Typeface and attaches it over the range
            // from start to end.
            default: {
                Spannable span = (Spannable) this.first;
                SpanTarget spanState = (SpanTarget) this.second;
                TextStyleSpan scope = (TextStyleSpan) subject;
                int start = (Integer) middle;
                int end = (Integer) last;
                Family lookupKey = scope.family;
                Weight fontToken = scope.weight;
                // Missing attributes fall back to normal weight, style value 0 and synthesis value
                // 65535 before the lookup.
                Weight actualToken = fontToken != null ? fontToken : Weight.normal;
                Style w = scope.style;
                int wValue = w != null ? w.value : 0;
                Synthesis st = scope.synthesis;
                int sValue = st != null ? st.value : 65535;
                TypefaceCache cache = spanState.state;
                // Lookup goes through the resolver held by the span target's TypefaceCache, keyed
                // by family, weight, style and synthesis.
                ResolvedFont res = ((FontResolver) cache.resolver).resolve(lookupKey, actualToken, wValue, sValue);
                Object face;
                if (res instanceof ResolvedFont) {
                    face = res.value;
                } else {
                    // In the other case, a TypefaceRef linked to the current cache.resolved
                    // becomes the new head of that chain, and its value is the face used.
                    TypefaceRef newStrongRef = new TypefaceRef(res, cache.resolved);
                    cache.resolved = newStrongRef;
                    face = newStrongRef.value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not extend the font span.
                span.setSpan(new FontSpan(1, (Typeface) face), start, end, 33);
                return u;
            }
        }
    }
}
