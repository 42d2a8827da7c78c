/*
 * Draws the inner row of an action button as a content lambda that takes the composer and the
 * change flags. The row places its children from the start, centres them vertically and sits
 * inside 10-by-6 padding. The lambda writes the row node's policy, locals, key hash and modifier
 * in a fixed sequence, then emits the icon, a 6-wide spacer and the title as the row's children.
 */
package app.proxy;

import app.actions.Composer;
import app.actions.ComposerHelpers;
import app.composition.LocalValues;
import app.ui.TextKt;
import app.ui.layout.Arrangements;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.Rows;
import app.ui.layout.Sizing;
import app.ui.materialize.ModifierMaterializer;
import app.ui.modifier.Alignments;
import app.ui.modifier.EmptyModifier;
import app.ui.modifier.Modifier;
import app.ui.node.NodeSetters;
import app.ui.theme.AppColors;
import app.util.UiHelpers;
import app.vector.path.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.IconView;

/** An action button's content: a 16-unit icon and a 13sp title in the accent colour, in a row. */
public final class ActionButtonContent implements Function2 {
    public final ImageVector icon;
    public final String title;

    public ActionButtonContent(ImageVector icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The low flag bit, and whether the low two bits differ from 2, decide whether to run.
        // Flags 2 pass (0, false) and flags 3 pass (1, true). When shouldExecute answers false,
        // the whole group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier padded = Sizing.paddingSymmetric(EmptyModifier.INSTANCE, 10, 6);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into 32 bits by XORing its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and its values are set again below.
            if (composer.inserting) {
                composer.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setNodeValue(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposerHelpers.setNodeValue(composer, locals, NodeSetters.SET_RESOLVED_LOCALS);
            ComposerHelpers.setNodeValue(composer, compositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposerHelpers.update(composer, NodeSetters.UPDATE);
            ComposerHelpers.setNodeValue(composer, materialized, NodeSetters.SET_MODIFIER);
            IconView.draw(icon, null, Sizing.size(EmptyModifier.INSTANCE, 16), AppColors.Accent, composer, 48, 0);
            Sizing.spacer(composer, Sizing.width(6));
            TextKt.Text(title, null, AppColors.Accent, UiHelpers.sp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262122);
            // Closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
