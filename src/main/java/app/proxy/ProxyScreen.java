/*
 * Scaffold body for the proxy screen. Given the content padding, it emits one column node with a
 * vertical gradient background. The column holds, from top to bottom, a title, a subtitle, a batch
 * summary or error banner, the refresh button, the result area and a footer. The ProxyState in
 * state is read three times: for the banner, to enable the button and for the result area. The
 * button calls onRefresh and draws ProxyActionContent kind 0 inside. The list rows come from a
 * remembered ProxyListContent.
 */
package app.proxy;

import android.content.Context;

import app.actions.Composer;
import app.actions.ComposerHelpers;
import app.align.AlignmentFunction;
import app.composition.ComposableLambda;
import app.composition.LocalValues;
import app.core.Preconditions;
import app.data.ProxyBatch;
import app.ui.SnackbarHostState;
import app.ui.TextKt;
import app.ui.draw.Backgrounds;
import app.ui.layout.Arrangements;
import app.ui.layout.Boxes;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.Columns;
import app.ui.layout.ContentPadding;
import app.ui.layout.FillModifier;
import app.ui.layout.Sizing;
import app.ui.layout.SpacedArrangement;
import app.ui.layout.VerticalArrangement;
import app.ui.materialize.ModifierMaterializer;
import app.ui.modifier.Alignments;
import app.ui.modifier.EmptyModifier;
import app.ui.modifier.Modifier;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetter;
import app.ui.node.NodeSetters;
import app.ui.node.NodeUpdate;
import app.ui.platform.Clipboard;
import app.ui.shape.RoundShapes;
import app.ui.shape.RoundedShape;
import app.ui.theme.AppColors;
import app.util.UiHelpers;

import composable.Lambdas;

import font.Weight;

import footer.Footer;

import graphics.ColorValue;
import graphics.Gradient;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import material.ButtonColorSet;
import material.ButtonStyle;
import material.Buttons;
import material.ColorSchemes;
import material.Palette;
import material.Progress;

import measure.Measurer;

import runtime.LocalKey;
import runtime.MutableValue;
import runtime.Slots;
import runtime.ValueHolder;

import tokens.ButtonTokens;

import widgets.Widgets;

public final class ProxyScreen implements Function3 {
    public final Function0 onRefresh;
    public final CoroutineScope scope;
    public final Clipboard dispatcher;
    public final Context context;
    public final ValueHolder state;
    public final ProxyViewModel viewModel;
    public final SnackbarHostState listState;

    public ProxyScreen(Function0 function, CoroutineScope scope, Clipboard dispatcher, Context context2, MutableValue state3, ProxyViewModel proxyViewModel, SnackbarHostState listStateHolder) {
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
        Composer composer = (Composer) middle;
        int changed = (Integer) last;
        // If the caller did not supply the padding bits (0x6), the composer is asked and sets 4 or
        // 2. Skipping is allowed only when bits 0x13 equal 18, that is, bits 0x10 and 0x02 are set
        // and bit 0x01 is clear.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Scaffold padding is applied first, so the gradient and the 20-unit side padding both
            // sit inside it.
            Modifier paddedModifier = Sizing.padding(Sizing.fillMax, padding);
            long gradientTop = AppColors.GradientTop;
            ColorValue topColor = new ColorValue(gradientTop);
            long gradientBottom = AppColors.GradientBottom;
            List colors = CollectionsKt.listOf(new ColorValue[]{topColor, new ColorValue(gradientBottom)});
            // Packed x/y offsets: gradient runs from the top edge down to infinity
            long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // 0.0F has raw bits 0, so startOffset is 0. endOffset keeps x = 0 in the high 32 bits
            // and the raw bits of positive infinity in the low 32.
            long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            // 20 is horizontal padding and 0 is vertical; the trailing 2 is passed straight to
            // paddingSymmetric.
            Modifier backgroundModifier = Sizing.paddingSymmetric(Backgrounds.background(paddedModifier, new Gradient(colors, startOffset, endOffset)), 20, 0.0F, 2);
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(composer);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into 32 bits by XOR of its halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, backgroundModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Node emission order: start the reusable node, create it when inserting or reuse the
            // existing one, then set the measure policy, locals and key hash, run the update, and
            // set the modifier. Everything emitted until the final composer.end(true) becomes a
            // child of this column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposerHelpers.setNodeValue(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            ComposerHelpers.setNodeValue(composer, locals, setLocals);
            Integer hashValue = hash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposerHelpers.setNodeValue(composer, hashValue, setKeyHash);
            NodeUpdate applyKeyHash = NodeSetters.UPDATE;
            ComposerHelpers.update(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposerHelpers.setNodeValue(composer, columnModifier, setModifier);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Sizing.spacer(composer, Sizing.height(base, 24));
            long accent = AppColors.Accent;
            // Accent, the title colour, is reused below for the button container and the loading
            // spinner.
            TextKt.Text("ProxyBox", null, accent, UiHelpers.sp(30), Weight.bold, 0L, 0L, 0, false, 0, 0, null, composer, 1597830, 262058);
            Sizing.spacer(composer, Sizing.height(base, 4));
            TextKt.Text("Free MTProto proxies for Telegram \u2014 10 random picks per batch", null, AppColors.Muted, UiHelpers.sp(13),
                    null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 262122);
            // gap 16 serves both as spacer height and as the button's corner radius.
            float gap = 16;
            Sizing.spacer(composer, Sizing.height(base, gap));
            ValueHolder stateHolder = state;
            ProxyState value = (ProxyState) stateHolder.getValue();
            // Summary area: success shows the batch summary and source, error shows a banner, and
            // Idle or Loading open and close an empty replace group.
            if (value instanceof ProxyLoadSuccess) {
                composer.startReplaceGroup(133051250);
                ProxyBatch batch = ((ProxyLoadSuccess) value).batch;
                ProxyComposables.batchInfo(batch.summary, batch.source, composer, 0);
                composer.end(false);
            } else if (value instanceof ErrorState) {
                composer.startReplaceGroup(133054355);
                ProxyComposables.errorBanner(((ErrorState) value).message, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-170232441);
                composer.end(false);
            }
            Sizing.spacer(composer, Sizing.height(base, 12));
            // The button is disabled only while the state is LoadingState. Idle, success and error
            // all allow a tap.
            boolean enabled = !((ProxyState) stateHolder.getValue() instanceof LoadingState);
            FillModifier fillWidth = Sizing.fillWidth;
            Modifier buttonModifier = Sizing.height(fillWidth, 56);
            RoundedShape shape = RoundShapes.rounded(gap);
            ContentPadding buttonPadding = ButtonStyle.contentPadding;
            LocalKey colorKey = ColorSchemes.local;
            long schemeColor = ((Palette) composer.consume(colorKey)).primary;
            long unspecified = ColorValue.UNSPECIFIED;
            Palette palette = (Palette) composer.consume(colorKey);
            ButtonColorSet defaults = palette.buttonColors;
            // Default button colours are built once from the palette's button tokens, with the
            // disabled colours given their token alpha. They are then cached on the palette in
            // buttonColors for later compositions.
            if (defaults == null) {
                defaults = new ButtonColorSet(ColorSchemes.colorFor(palette, ButtonTokens.container), ColorSchemes.colorFor(palette, ButtonTokens.label),
                        ColorValue.withAlpha(ColorSchemes.colorFor(palette, ButtonTokens.disabledContainer), ButtonTokens.disabledContainerAlpha),
                        ColorValue.withAlpha(ColorSchemes.colorFor(palette, ButtonTokens.disabledLabel), ButtonTokens.disabledLabelAlpha));
                palette.buttonColors = defaults;
            }
            // 16L is the unspecified colour: fall back to the scheme defaults
            long containerColor = accent != 16L ? accent : defaults.container;
            long contentColor = schemeColor == 16L ? defaults.content : schemeColor;
            // Both disabled colours start from ColorValue.UNSPECIFIED, so they take the palette
            // defaults whenever that constant is 16L.
            long disabledContainerColor = unspecified != 16L ? unspecified : defaults.disabledContainer;
            long disabledContentColor = unspecified == 16L ? defaults.disabledContent : unspecified;
            ButtonColorSet buttonColors = new ButtonColorSet(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            // The button content is ProxyActionContent kind 0. It reads the same view model and
            // state holder to switch between the spinner and the icon with its label.
            ComposableLambda buttonContent = Lambdas.remember(-667790327, new ProxyActionContent(0, viewModel, stateHolder), composer);
            Buttons.button(onRefresh, buttonModifier, enabled, shape, buttonColors, null, null, buttonContent, composer, 805306416, 480);
            Sizing.spacer(composer, Sizing.height(base, gap));
            // The state is read again here, so the result area follows the value current at this
            // point rather than the one used for the banner.
            ProxyState current = (ProxyState) stateHolder.getValue();
            if (current instanceof ProxyLoadSuccess) {
                composer.startReplaceGroup(-168691524);
                ProxyLoadSuccess success = (ProxyLoadSuccess) current;
                // A successful but empty batch shows a centred message instead of an empty list.
                if (success.batch.proxies.isEmpty()) {
                    composer.startReplaceGroup(-168675528);
                    ProxyComposables.centeredMessage("No proxies available right now \u2014 try again later.", composer, 54);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-168522946);
                    Modifier listModifier = EmptyModifier.INSTANCE;
                    // Rows are spaced 10 apart.
                    SpacedArrangement spacing = new SpacedArrangement(10, new AlignmentFunction());
                    // The remembered ProxyListContent is rebuilt when the success instance,
                    // coroutine scope, clipboard or context changes, or while the slot still holds
                    // Slots.empty.
                    boolean stateChanged = composer.changedInstance(current);
                    CoroutineScope taskScope = scope;
                    boolean scopeChanged = stateChanged | composer.changedInstance(taskScope);
                    Clipboard proxyDispatcher = this.dispatcher;
                    boolean dispatcherChanged = scopeChanged | composer.changedInstance(proxyDispatcher);
                    Context ctx = context;
                    boolean invalid = dispatcherChanged | composer.changedInstance(ctx);
                    Object listContent = composer.rememberedValue();
                    if (invalid || listContent == Slots.empty) {
                        listContent = new ProxyListContent(success, taskScope, proxyDispatcher, ctx, this.listState);
                        composer.updateRememberedValue(listContent);
                    }
                    Widgets.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (Function1) listContent, composer, 24576);
                    composer.end(false);
                }
                composer.end(false);
            } else if (current instanceof ErrorState) {
                composer.startReplaceGroup(133151089);
                // The error message is appended after a newline. It must be non-null because
                // String.concat throws on null.
                ProxyComposables.centeredMessage("Couldn't load proxies.\n".concat(((ErrorState) current).message), composer, 6);
                composer.end(false);
            } else {
                // Only Idle and Loading may reach the spinner. Any other ProxyState closes its
                // group, calls Preconditions.noMatch and returns null instead of Unit.
                if (!(current instanceof IdleState) && !(current instanceof LoadingState)) {
                    composer.startReplaceGroup(133103944);
                    composer.end(false);
                    Preconditions.noMatch();
                    return null;
                }
                // Idle and Loading show a centred accent spinner inside a full-width box node. The
                // box is emitted in the same order as the column above and reuses its setters and
                // constructor.
                composer.startReplaceGroup(133155266);
                Modifier boxModifier = ((Modifier) EmptyModifier.INSTANCE).then(fillWidth);
                Measurer boxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
                long boxKeyHash = composer.compoundKeyHash;
                int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                LocalValues boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.setNodeValue(composer, boxPolicy, setPolicy);
                ComposerHelpers.setNodeValue(composer, boxLocals, setLocals);
                ComposerHelpers.setNodeValue(composer, boxHash, setKeyHash);
                ComposerHelpers.update(composer, applyKeyHash);
                ComposerHelpers.setNodeValue(composer, boxMaterialized, setModifier);
                Progress.circular(null, accent, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                // end(true) closes the box node; end(false) then closes its replace group.
                composer.end(true);
                composer.end(false);
            }
            // The footer spans the full width and gets 8 units of vertical padding with none at
            // the sides.
            Modifier footerModifier = Sizing.paddingSymmetric(fillWidth, 0.0F, 8, 1);
            Footer.INSTANCE.show(footerModifier, composer, 6);
            // Closes the column node opened at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
