package app.proxy;

import android.content.Context;

import com.adivery.sdk.e2_2;

import composable.ComposableBlock;
import composable.Lambdas;
import composable.LocalMap;

import coroutines.TaskScope;

import data.ProxyBatch;

import draw.Backgrounds;

import errors.Failures;

import font.Weight;

import footer.Footer;

import functions.Action;
import functions.Action1;
import functions.Action3;

import graphics.ColorValue;
import graphics.Gradient;
import graphics.ModifierDefaults;

import java.util.List;

import lang.Done;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnMeasure;
import layout.ColumnPolicies;
import layout.ContentPadding;
import layout.FillModifier;
import layout.PaddingSpec;
import layout.Sizing;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import material.ButtonColorSet;
import material.ButtonStyle;
import material.Buttons;
import material.ColorSchemes;
import material.ListStateHolder;
import material.Palette;
import material.Progress;
import material.Texts;

import measure.Measurer;

import node.ModifierChain;
import node.NodeAction;
import node.NodeConstructor;
import node.NodeOps;
import node.NodeSetter;

import platform.ProxyDispatcher;

import runtime.LocalKey;
import runtime.ObservedValue;
import runtime.RuntimeHelpers;
import runtime.Slots;
import runtime.UiComposer;
import runtime.ValueHolder;

import shape.Corners;
import shape.RoundedShape;

import support.ProxyPreconditions;

import theme.AppColors;

import tokens.ButtonTokens;

import ui.Alignments;
import ui.BaseModifier;
import ui.UiModifier;

import util.ComposeUtil;

import widgets.Widgets;

public final class ProxyScreen implements Action3 {
    public final Action onRefresh;
    public final TaskScope scope;
    public final ProxyDispatcher dispatcher;
    public final Context context;
    public final ValueHolder state;
    public final ProxyViewModel viewModel;
    public final ListStateHolder listState;

    public ProxyScreen(Action function, TaskScope scope, ProxyDispatcher dispatcher, Context context2, ObservedValue state3, ProxyViewModel proxyViewModel, ListStateHolder listStateHolder) {
        this.onRefresh = function;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.context = context2;
        this.state = state3;
        this.viewModel = proxyViewModel;
        this.listState = listStateHolder;
    }

    @Override
    public final Object invoke(Object subject, Object middle, Object last) {
        ContentPadding padding = (ContentPadding) subject;
        UiComposer composer = (UiComposer) middle;
        int changed = (Integer) last;
        // Bits 1-2 describe the padding argument: 4 means changed, 2 means unchanged. When the
        // caller set neither, the composer compares padding itself.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The second argument is false only when the flags masked with 0x13 equal 18 (0x12): bit 0
        // clear, bits 1 and 4 set. Any other combination runs the body.
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            UiModifier paddedModifier = Sizing.padding(Sizing.fillMax, padding);
            long gradientTop = AppColors.gradientTop;
            ColorValue topColor = new ColorValue(gradientTop);
            long gradientBottom = AppColors.gradientBottom;
            List colors = ComposeUtil.listOf(new ColorValue[]{topColor, new ColorValue(gradientBottom)});
            // Packed x/y offsets: gradient runs from the top edge down to infinity
            long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            // 20 is horizontal padding and 0 is vertical; the trailing 2 is passed straight to
            // symmetricPadding.
            UiModifier backgroundModifier = Sizing.symmetricPadding(Backgrounds.background(paddedModifier, new Gradient(colors, startOffset, endOffset)), 20, 0.0F, 2);
            VerticalArrangement top = Arrangements.top;
            ColumnMeasure columnPolicy = ColumnPolicies.columnPolicy(composer);
            long keyHash = composer.keyHash;
            // Folds the 64-bit key into 32 bits by XOR-ing its halves. For example,
            // 0x00000001_00000002 becomes 0x00000003.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = composer.localMap();
            UiModifier columnModifier = ComposeUtil.materialize(composer, backgroundModifier);
            NodeConstructor constructor = NodeOps.constructor;
            // A new node is created only while inserting; on later passes the existing node is
            // reused. Either way the updates below run in the same order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setPolicy = NodeOps.setPolicy;
            // Policy, locals, key hash, apply, then modifier. The box node below repeats this
            // exact order with the same setters.
            RuntimeHelpers.update(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            RuntimeHelpers.update(composer, locals, setLocals);
            Integer hashValue = hash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            RuntimeHelpers.update(composer, hashValue, setKeyHash);
            NodeAction applyKeyHash = NodeOps.applyKeyHash;
            RuntimeHelpers.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeOps.setModifier;
            RuntimeHelpers.update(composer, columnModifier, setModifier);
            BaseModifier base = BaseModifier.INSTANCE;
            Sizing.spacer(composer, Sizing.height(base, 24));
            long accent = AppColors.accent;
            Texts.text("ProxyBox", null, accent, Widgets.sp(30), Weight.bold, 0L, 0L, 0, false, 0, 0, null, composer, 1597830, 262058);
            Sizing.spacer(composer, Sizing.height(base, 4));
            Texts.text("Free MTProto proxies for Telegram \u2014 10 random picks per batch", null, AppColors.muted, Widgets.sp(13),
                    null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 262122);
            float gap = 16;
            Sizing.spacer(composer, Sizing.height(base, gap));
            ValueHolder stateHolder = state;
            // The state is read three times in this pass: for the banner, the button's enabled
            // flag and the body.
            ProxyState value = (ProxyState) stateHolder.getValue();
            if (value instanceof ProxyLoadSuccess) {
                // Each branch opens and closes its own keyed group, so switching state never
                // reuses another branch's slots.
                composer.startGroup(133051250);
                ProxyBatch batch = ((ProxyLoadSuccess) value).batch;
                ProxyComposables.batchInfo(batch.summary, batch.source, composer, 0);
                composer.end(false);
            } else if (value instanceof ErrorState) {
                composer.startGroup(133054355);
                ProxyComposables.errorBanner(((ErrorState) value).message, composer, 0);
                composer.end(false);
            } else {
                // Idle and Loading show no banner but still open and close a group to keep the
                // group structure balanced.
                composer.startGroup(-170232441);
                composer.end(false);
            }
            Sizing.spacer(composer, Sizing.height(base, 12));
            // The button is disabled only while loading; Idle, Success and Error all leave it
            // clickable.
            boolean enabled = !((ProxyState) stateHolder.getValue() instanceof LoadingState);
            FillModifier fillWidth = Sizing.fillWidth;
            UiModifier buttonModifier = Sizing.height(fillWidth, 56);
            RoundedShape shape = Corners.rounded(gap);
            PaddingSpec buttonPadding = ButtonStyle.contentPadding;
            LocalKey colorKey = ColorSchemes.local;
            long schemeColor = ((Palette) composer.read(colorKey)).primary;
            long unspecified = ColorValue.unspecified;
            Palette palette = (Palette) composer.read(colorKey);
            ButtonColorSet defaults = palette.buttonColors;
            // Default button colours are built once per palette and cached on it; later passes
            // read the stored set.
            if (defaults == null) {
                defaults = new ButtonColorSet(ColorSchemes.colorFor(palette, ButtonTokens.container), ColorSchemes.colorFor(palette, ButtonTokens.label),
                        ColorValue.withAlpha(ColorSchemes.colorFor(palette, ButtonTokens.disabledContainer), ButtonTokens.disabledContainerAlpha),
                        ColorValue.withAlpha(ColorSchemes.colorFor(palette, ButtonTokens.disabledLabel), ButtonTokens.disabledLabelAlpha));
                palette.buttonColors = defaults;
            }
            // 16L is the unspecified colour: fall back to the scheme defaults
            long containerColor = accent != 16L ? accent : defaults.container;
            long contentColor = schemeColor == 16L ? defaults.content : schemeColor;
            // Both disabled colours start from ColorValue.unspecified, so they take the palette
            // defaults whenever that constant is 16L.
            long disabledContainerColor = unspecified != 16L ? unspecified : defaults.disabledContainer;
            long disabledContentColor = unspecified == 16L ? defaults.disabledContent : unspecified;
            ButtonColorSet buttonColors = new ButtonColorSet(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            // Kind 0 of ProxyActionContent draws the button label from the view model and the
            // shared state.
            ComposableBlock buttonContent = Lambdas.remember(-667790327, new ProxyActionContent(0, viewModel, stateHolder), composer);
            Buttons.button(onRefresh, buttonModifier, enabled, shape, buttonColors, null, null, buttonContent, composer, 805306416, 480);
            Sizing.spacer(composer, Sizing.height(base, gap));
            ProxyState current = (ProxyState) stateHolder.getValue();
            if (current instanceof ProxyLoadSuccess) {
                composer.startGroup(-168691524);
                ProxyLoadSuccess success = (ProxyLoadSuccess) current;
                // An empty batch still counts as success but shows a message instead of an empty
                // list.
                if (success.batch.proxies.isEmpty()) {
                    composer.startGroup(-168675528);
                    ProxyComposables.centeredMessage("No proxies available right now \u2014 try again later.", composer, 54);
                    composer.end(false);
                } else {
                    composer.startGroup(-168522946);
                    UiModifier listModifier = ModifierDefaults.base();
                    SpacedArrangement spacing = new SpacedArrangement(10, new ProxyPreconditions());
                    // Flags are combined with | rather than || so every changedInstance call runs
                    // each pass. With || the later calls would be skipped once one reports a
                    // change.
                    boolean stateChanged = composer.changedInstance(current);
                    TaskScope taskScope = scope;
                    boolean scopeChanged = stateChanged | composer.changedInstance(taskScope);
                    ProxyDispatcher proxyDispatcher = this.dispatcher;
                    boolean dispatcherChanged = scopeChanged | composer.changedInstance(proxyDispatcher);
                    Context ctx = context;
                    boolean invalid = dispatcherChanged | composer.changedInstance(ctx);
                    Object listContent = composer.remembered();
                    // The list content is rebuilt when the success value, scope, dispatcher or
                    // context instance changes, or when the slot is still empty.
                    if (invalid || listContent == Slots.empty) {
                        listContent = new e2_2(success, taskScope, proxyDispatcher, ctx, this.listState);
                        composer.remember(listContent);
                    }
                    Widgets.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (Action1) listContent, composer, 24576);
                    composer.end(false);
                }
                composer.end(false);
            } else if (current instanceof ErrorState) {
                composer.startGroup(133151089);
                // The error text goes on a second line, e.g. "Couldn't load proxies.\ntimeout".
                ProxyComposables.centeredMessage("Couldn't load proxies.\n".concat(((ErrorState) current).message), composer, 6);
                composer.end(false);
            } else {
                // Only Idle and Loading may reach the spinner. Any other ProxyState closes its
                // group, calls Failures.noMatch and returns null instead of Done.
                if (!(current instanceof IdleState) && !(current instanceof LoadingState)) {
                    composer.startGroup(133103944);
                    composer.end(false);
                    Failures.noMatch();
                    return null;
                }
                composer.startGroup(133155266);
                UiModifier boxModifier = ((ModifierChain) ModifierDefaults.base()).then(fillWidth);
                Measurer boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
                long boxKeyHash = composer.keyHash;
                int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                LocalMap boxLocals = composer.localMap();
                UiModifier boxMaterialized = ComposeUtil.materialize(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                RuntimeHelpers.update(composer, boxPolicy, setPolicy);
                RuntimeHelpers.update(composer, boxLocals, setLocals);
                RuntimeHelpers.update(composer, boxHash, setKeyHash);
                RuntimeHelpers.apply(composer, applyKeyHash);
                RuntimeHelpers.update(composer, boxMaterialized, setModifier);
                Progress.circular(null, accent, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                // true closes the box node started above; the following end closes the branch
                // group.
                composer.end(true);
                composer.end(false);
            }
            UiModifier footerModifier = Sizing.symmetricPadding(fillWidth, 0.0F, 8, 1);
            Footer.INSTANCE.show(footerModifier, composer, 6);
            // Closes the column node opened at the start of the body.
            composer.end(true);
        } else {
            composer.skip();
        }
        return Done.INSTANCE;
    }
}
