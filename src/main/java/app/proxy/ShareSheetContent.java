/*
 * Serves three unrelated callbacks through one two-argument lambda whose four Object fields are
 * cast differently per variant. Variant 0 draws a proxy card inline: a padded column holding a
 * header row (dot, host, weighted spacer, port), an optional source line and a spaced row of Copy,
 * Share and Open buttons, each wired to one Function0 callback. Variant 1 delegates the same card
 * to ProxyComposables.proxyCard. Any other variant forwards everything to x_2.a. The Share and
 * Send vectors are built on first use and kept in static IconCache fields, so all instances share
 * them.
 */
package app.proxy;

import android.content.Context;

import app.actions.Composer;
import app.actions.ComposerHelpers;
import app.align.AlignmentFunction;
import app.composition.LocalValues;
import app.core.Preconditions;
import app.data.ProxyEntry;
import app.graphics.Clipping;
import app.graphics.Strings;
import app.ui.TextKt;
import app.ui.draw.Backgrounds;
import app.ui.layout.Arrangements;
import app.ui.layout.Boxes;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.Columns;
import app.ui.layout.HorizontalArrangement;
import app.ui.layout.LayoutWeight;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.Rows;
import app.ui.layout.Sizing;
import app.ui.layout.SpacedArrangement;
import app.ui.materialize.ModifierMaterializer;
import app.ui.modifier.Alignments;
import app.ui.modifier.EmptyModifier;
import app.ui.modifier.Modifier;
import app.ui.modifier.VerticalAlignment;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetter;
import app.ui.node.NodeSetters;
import app.ui.node.NodeUpdate;
import app.ui.node.UiNode;
import app.ui.shape.RoundShapes;
import app.ui.theme.AppColors;
import app.util.IconCache;
import app.util.UiHelpers;
import app.vector.builder.PathBuilder;
import app.vector.path.Close;
import app.vector.path.CurveTo;
import app.vector.path.ImageVector;
import app.vector.path.ImageVectorBuilder;
import app.vector.path.LineTo;
import app.vector.path.MoveTo;
import app.vector.path.RelativeLineTo;
import app.vector.path.VectorDefaults;

import com.adivery.sdk.AdNetworkAdapter;
import com.adivery.sdk.x_2;
import com.adivery.sdk.AdiveryFullscreenCallback;

import font.Weight;

import graphics.ColorValue;
import graphics.SolidFill;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class ShareSheetContent implements Function2 {
    /**
     * Chooses the branch in invoke; because each branch casts the four fields below to its own
     * types, a variant paired with the wrong values fails with ClassCastException only when invoke
     * runs.
     */
    public final int variant;
    public final Object value;
    public final Object tags;
    public final Object slot;
    public final Object colour;

    /**
     * Sets variant 1, the delegating card branch, and discards flags. It has the same arity as the
     * generic constructor below. Java picks this one when the arguments are statically a
     * ProxyEntry and three Function0 values.
     */
    public ShareSheetContent(ProxyEntry shareData, Function0 onCopy, Function0 onShare, Function0 onOpen, int flags) {
        variant = 1;
        value = shareData;
        tags = onCopy;
        slot = onShare;
        colour = onOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object colour = this.colour;
        Object slot = this.slot;
        Object tags = this.tags;
        Object value = this.value;
        switch (i) {
            case 0:
                {
                    ProxyEntry shareData = (ProxyEntry) value;
                    Function0 onCopy = (Function0) tags;
                    Function0 onShare = (Function0) slot;
                    Function0 onOpen = (Function0) colour;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Composes unless shouldExecute declines; the second argument is false only
                    // when the low two flag bits are binary 10, e.g. flags 2 or 6.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Modifier padding = Sizing.padding(modifier, 14);
                        HorizontalArrangement start = Arrangements.START;
                        ColumnMeasurePolicy columnMeasurePolicy = Columns.columnMeasurePolicy(composer);
                        long keyHash = composer.compoundKeyHash;
                        // Folds the 64-bit compound key into an int by XORing its halves; each
                        // nested node below recomputes this from the composer's current key.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        LocalValues locals = composer.currentCompositionLocalMap();
                        Modifier materializedModifier = ModifierMaterializer.materialize(composer, padding);
                        UiNode.COMPANION.getClass();
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        // Opens the outer column node, closed by the last composer.end(true) of
                        // this branch; the header and button rows are opened and closed as nested
                        // nodes in between.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters and the update step are held in locals so both nested rows
                        // reuse the same instances in the same order.
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposerHelpers.setNodeValue(composer, columnMeasurePolicy, setMeasurePolicy);
                        NodeSetter setResolvedLocals = NodeSetters.SET_RESOLVED_LOCALS;
                        ComposerHelpers.setNodeValue(composer, locals, setResolvedLocals);
                        Integer compositeKeyHashValue = compositeKeyHash;
                        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        ComposerHelpers.setNodeValue(composer, compositeKeyHashValue, setCompositeKeyHash);
                        NodeUpdate update = NodeSetters.UPDATE;
                        ComposerHelpers.update(composer, update);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        ComposerHelpers.setNodeValue(composer, materializedModifier, setModifier);
                        // Header row: status dot, title, port
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // Header row: children start at the left and are centered vertically,
                        // built with the same node protocol as the outer column.
                        RowMeasurePolicy headerPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                        long headerKeyHash = composer.compoundKeyHash;
                        int headerCompositeKeyHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
                        LocalValues headerLocals = composer.currentCompositionLocalMap();
                        Modifier headerModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setNodeValue(composer, headerPolicy, setMeasurePolicy);
                        ComposerHelpers.setNodeValue(composer, headerLocals, setResolvedLocals);
                        ComposerHelpers.setNodeValue(composer, headerCompositeKeyHash, setCompositeKeyHash);
                        ComposerHelpers.update(composer, update);
                        ComposerHelpers.setNodeValue(composer, headerModifier, setModifier);
                        float dotSize = 10;
                        Boxes.box(Backgrounds.background(Clipping.clip(Sizing.size(modifier, dotSize), RoundShapes.CIRCLE), AppColors.ItemDot, Clipping.RECTANGLE), composer, 0);
                        Sizing.spacer(composer, Sizing.width(dotSize));
                        String host = shareData.host;
                        long titleColor = AppColors.TitleText;
                        Weight titleWeight = Weight.semiBold;
                        TextKt.Text(host, null, titleColor, UiHelpers.sp(16), titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 262058);
                        // Precondition for the weighted spacer; with the constant weight 1.0 the
                        // fail branch is not reached.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // A weight of 1.0 with fill true lets this spacer take whatever width the
                        // dot, title and port leave, which pushes the port text to the right end
                        // of the row.
                        Sizing.spacer(composer, new LayoutWeight(1.0F, true));
                        String port = Strings.join(":", shareData.port);
                        long detailColor = AppColors.DetailText;
                        TextKt.Text(port, null, detailColor, UiHelpers.sp(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 262122);
                        // Closes the header row; the source line and button row below are still
                        // children of the outer column.
                        composer.end(true);
                        String source = shareData.source;
                        // A source made only of whitespace is treated like null, so the source
                        // line appears only for text with at least one non-blank character.
                        if (source == null || StringsKt.isBlank(source)) {
                            source = null;
                        }
                        if (source == null) {
                            // Each branch opens a replace group with its own key and closes it
                            // with end(false), so the composer keeps the with-source and
                            // without-source slot layouts apart when the source appears or
                            // disappears.
                            composer.startReplaceGroup(-1911904714);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1911904713);
                            Sizing.spacer(composer, Sizing.height(modifier, 6));
                            TextKt.Text("source: ".concat(source), null, detailColor, UiHelpers.sp(11), null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 24960, 262122);
                            composer.end(false);
                        }
                        Sizing.spacer(composer, Sizing.height(modifier, 12));
                        // Action buttons row
                        RowMeasurePolicy buttonsPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8, new AlignmentFunction()), Alignments.TOP, composer, 6);
                        long buttonsKeyHash = composer.compoundKeyHash;
                        int buttonsCompositeKeyHash = (int) (buttonsKeyHash ^ buttonsKeyHash >>> 32);
                        LocalValues buttonsLocals = composer.currentCompositionLocalMap();
                        Modifier buttonsModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setNodeValue(composer, buttonsPolicy, setMeasurePolicy);
                        ComposerHelpers.setNodeValue(composer, buttonsLocals, setResolvedLocals);
                        ComposerHelpers.setNodeValue(composer, buttonsCompositeKeyHash, setCompositeKeyHash);
                        ComposerHelpers.update(composer, update);
                        ComposerHelpers.setNodeValue(composer, buttonsModifier, setModifier);
                        ProxyComposables.ActionButton("Copy", (ImageVector) IconCache.COPY_ICON.getValue(), onCopy, composer, 6);
                        ImageVector shareIcon = IconCache.shareIcon;
                        // Builds the share vector only while IconCache.shareIcon is null, then
                        // stores it, so later compositions and other instances reuse the same
                        // ImageVector.
                        if (shareIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24.0F, 24.0F, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorValue.BLACK);
                            PathBuilder pathBuilder = new PathBuilder(1);
                            MoveTo moveTo = new MoveTo(18.0F, 16.08F);
                            // Nodes are appended in drawing order, partly through builder helpers
                            // and partly by adding node objects to this same list. Relative nodes
                            // start from the point the previous node ended at, so reordering
                            // changes the shape.
                            ArrayList nodes = pathBuilder.nodes;
                            nodes.add(moveTo);
                            pathBuilder.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                            pathBuilder.lineTo(8.91F, 12.7F);
                            pathBuilder.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                            pathBuilder.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                            nodes.add(new RelativeLineTo(7.05F, -4.11F));
                            pathBuilder.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                            pathBuilder.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                            pathBuilder.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                            pathBuilder.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                            pathBuilder.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                            pathBuilder.lineTo(8.04F, 9.81F);
                            nodes.add(new CurveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F));
                            pathBuilder.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            pathBuilder.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                            pathBuilder.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                            nodes.add(new RelativeLineTo(7.12F, 4.16F));
                            pathBuilder.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                            pathBuilder.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                            pathBuilder.curveToRelative(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                            pathBuilder.reflectiveCurveToRelative(-1.31F, -2.92F, -2.92F, -2.92F);
                            nodes.add(Close.INSTANCE);
                            // The whole node list becomes one path filled with solid black.
                            ImageVectorBuilder.addPath(builder, nodes, fill, 14336);
                            shareIcon = builder.build();
                            IconCache.shareIcon = shareIcon;
                        }
                        ProxyComposables.ActionButton("Share", shareIcon, onShare, composer, 6);
                        ImageVector sendIcon = IconCache.sendIcon;
                        // The send icon is built once and stored in IconCache.sendIcon.
                        if (sendIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Send", 24.0F, 24.0F, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorValue.BLACK);
                            // The Send shape uses plain nodes only: from (2, 10) the relative line
                            // (15, 2) reaches (17, 12), then (-15, 2) reaches (2, 14), and Close
                            // returns to the subpath start at (2.01, 21).
                            ArrayList list = new ArrayList<>(32);
                            list.add(new MoveTo(2.01F, 21.0F));
                            list.add(new LineTo(23.0F, 12.0F));
                            list.add(new LineTo(2.01F, 3.0F));
                            list.add(new LineTo(2.0F, 10.0F));
                            list.add(new RelativeLineTo(15.0F, 2.0F));
                            list.add(new RelativeLineTo(-15.0F, 2.0F));
                            list.add(Close.INSTANCE);
                            ImageVectorBuilder.addPath(builder, list, fill, 14336);
                            sendIcon = builder.build();
                            IconCache.sendIcon = sendIcon;
                        }
                        ProxyComposables.ActionButton("Open", sendIcon, onOpen, composer, 6);
                        // The first end closes the buttons row and the second the outer column;
                        // together with the header's end they balance the three startReusableNode
                        // calls of this branch.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Skipping keeps the composer's slot position consistent when nothing in
                        // the card needs recomposing.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ProxyEntry shareData = (ProxyEntry) value;
                    Function0 onCopy = (Function0) tags;
                    Function0 onShare = (Function0) slot;
                    Function0 onOpen = (Function0) colour;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Delegates to ProxyComposables.proxyCard with changed flags derived from 1;
                    // obj2 is only checked to be a non-null Integer.
                    ProxyComposables.proxyCard(shareData, onCopy, onShare, onOpen, composer, ComposerHelpers.updateChangedFlags(1));
                    return unit;
                }
            default:
                // Any variant other than 0 and 1 casts the four stored fields and both arguments
                // to the parameter types of x_2.a and returns its result instead of Unit.
                return x_2.a((AdNetworkAdapter) value, (String) tags, (AdiveryFullscreenCallback) slot, (Context) colour, (Context) obj, (Function0) obj2);
        }
    }

    /**
     * The caller picks the variant and must supply values whose types match that variant's casts
     * in invoke.
     */
    public ShareSheetContent(Object value, Object tags, Object slot, Object colour, int variant) {
        this.variant = variant;
        this.value = value;
        this.tags = tags;
        this.slot = slot;
        this.colour = colour;
    }
}
