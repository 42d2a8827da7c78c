/*
 * A composable helper that renders content with a content color and a text style provided as
 * composition locals. It merges the given style onto the current LocalTextStyle and skips its body
 * when the change flags show unchanged inputs. It then registers a ContentRenderer so the restart
 * scope can recompose with the same arguments.
 */
package motion;

import app.ui.TextKt;

import graphics.ColorValue;

import app.text.TextAppearance;
import app.text.PlatformParagraphStyle;
import app.text.PlatformTextStyle;

import app.actions.Composer;
import app.actions.ComposerHelpers;
import runtime.ProvidedValue;
import runtime.LocalKey;
import app.actions.RecomposeScope;

public abstract class ComposeUtils {

    public static final PlatformTextStyle defaultEffect = new PlatformTextStyle(new PlatformParagraphStyle());

    /**
     * Provides the given value and the merged style as composition locals
     * while composing the content.
     */
    public static final void renderContent(
            long timeMillis,
            TextAppearance style,
            app.composition.ComposableLambda containerColorLightModerate,
            Composer composer,
            int changed) {

        composer.startRestartGroup(-684938728);

        // Bit 4 or 2 records whether timeMillis changed, and bit 32 or 16 whether style changed;
        // both are OR-ed with the caller's flags.
        int dirty = (composer.changed(timeMillis) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16);
        // With timeMillis and style unchanged and changed = 128, dirty is 2|16|128 = 146, and
        // masking with 0x93 leaves 146, so the second argument is false; a changed timeMillis
        // gives 4 instead of 2 and a masked value of 144.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalKey styleLocal = TextKt.LocalTextStyle;
            // The passed style is merged onto the value already provided for LocalTextStyle rather
            // than replacing it.
            TextAppearance merged = ((TextAppearance) composer.consume(styleLocal)).merge(style);

            ProvidedValue[] pList = new ProvidedValue[2];
            // timeMillis is wrapped as a ColorValue and provided as LocalContentColor.
            pList[0] = material.ContentColorLocals.LocalContentColor.provides(new ColorValue(timeMillis));
            pList[1] = styleLocal.provides(merged);

            ComposerHelpers.provide(pList, containerColorLightModerate, composer, 56);

        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();

        if (scope != null) {
            // When a scope is returned, its block reruns renderContent through ContentRenderer
            // with these same arguments.
            scope.block = new ContentRenderer(timeMillis, style, containerColorLightModerate, changed);
        }

    }
}
