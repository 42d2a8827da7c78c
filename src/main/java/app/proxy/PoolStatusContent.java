/*
 * Draws the proxy pool status line: a padded, vertically centered row holding an 8-unit circular
 * dot, a spacer of the same width and a 12 sp text summarising working and total proxy counts. The
 * constructor used fixes the variant. The two-argument constructor selects the branch that builds
 * the row here. The three-argument constructor selects a branch that hands the same counts to
 * ProxyComposables.PoolStatus.
 */
package app.proxy;

import app.actions.Composer;
import app.actions.ComposerHelpers;
import app.composition.LocalValues;
import app.graphics.Clipping;
import app.ui.TextKt;
import app.ui.draw.Backgrounds;
import app.ui.layout.Arrangements;
import app.ui.layout.Boxes;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.Rows;
import app.ui.layout.Sizing;
import app.ui.materialize.ModifierMaterializer;
import app.ui.modifier.Alignments;
import app.ui.modifier.EmptyModifier;
import app.ui.modifier.Modifier;
import app.ui.modifier.VerticalAlignment;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetters;
import app.ui.node.UiNode;
import app.ui.shape.RoundShapes;
import app.ui.theme.AppColors;
import app.util.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PoolStatusContent implements Function2 {
    /**
     * Set only by the constructors: 1 builds the row inline, 0 delegates; any value other than 0
     * would take the inline branch.
     */
    public final int variant;
    public final int working;
    public final int proxies;

    public PoolStatusContent(int working, int proxies) {
        variant = 1;
        this.working = working;
        this.proxies = proxies;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Changed flags come from the constant 1, not from obj2, whose Integer cast
                    // above only rejects null or a non-Integer.
                    int updateChangedFlags = ComposerHelpers.updateChangedFlags(1);
                    ProxyComposables.PoolStatus(working, proxies, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Composes unless shouldExecute declines; the second argument is false only
                    // when the low two flag bits are binary 10.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Modifier paddedModifier = Sizing.paddingSymmetric(modifier, 12, 6);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                        long keyHash = composer.compoundKeyHash;
                        // Folds the 64-bit compound key into an int by XORing its high and low
                        // halves, e.g. 0x0000000100000002 gives 1 ^ 2 = 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        LocalValues locals = composer.currentCompositionLocalMap();
                        Modifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        // Opens a reusable layout node that composer.end(true) below must close.
                        // While inserting, a new node is built from the constructor factory.
                        // Otherwise the existing node is kept and only the setters that follow
                        // update it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setNodeValue(composer, rowMeasurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerHelpers.setNodeValue(composer, locals, NodeSetters.SET_RESOLVED_LOCALS);
                        ComposerHelpers.setNodeValue(composer, compositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                        ComposerHelpers.update(composer, NodeSetters.UPDATE);
                        ComposerHelpers.setNodeValue(composer, materializedModifier, NodeSetters.SET_MODIFIER);
                        float dotSize = 8;
                        // Box and spacer both use dotSize, so the gap after the dot equals its
                        // 8-unit diameter.
                        Boxes.box(Backgrounds.background(Clipping.clip(Sizing.size(modifier, dotSize), RoundShapes.CIRCLE), AppColors.PoolDot, Clipping.RECTANGLE), composer, 0);
                        Sizing.spacer(composer, Sizing.width(dotSize));
                        int working = this.working;
                        int proxies = this.proxies;
                        // With working 3 and proxies 10 this reads "3 working of 10 in the pool";
                        // when working is 0 or negative only the total shows, as "10 proxies in
                        // the pool".
                        TextKt.Text(working > 0 ? working + " working of " + proxies + " in the pool" : proxies + " proxies in the pool", null,
                                AppColors.PoolText, UiHelpers.sp(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 262122);
                        // Closes the row node opened by startReusableNode; without it the
                        // composer's node nesting would be unbalanced.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Selects the delegating variant; restart is neither stored nor read.
     */
    public PoolStatusContent(int working, int proxies, int restart) {
        variant = 0;
        this.working = working;
        this.proxies = proxies;
    }
}
