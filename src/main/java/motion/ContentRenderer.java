/*
 * The restart block for ComposeUtils.renderContent. It captures the time value, style and content,
 * and when the composition invokes it with a composer, it calls renderContent again with them and
 * returns Unit.
 */
package motion;

import app.text.TextAppearance;

import app.actions.Composer;
import app.actions.ComposerHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final long timeMillis;
    public final TextAppearance style;
    public final app.composition.ComposableLambda containerColorLightModerate;

    public ContentRenderer(long nanos,
                              TextAppearance modifier,
                              app.composition.ComposableLambda content,
                              int i) {
        this.timeMillis = nanos;
        this.style = modifier;
        this.containerColorLightModerate = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each call passes updateChangedFlags(385) as the changed flags rather than any captured value.
        int flags = ComposerHelpers.updateChangedFlags(385);

        // The composer argument must be a Composer or the cast fails, and the second invoke
        // argument is not read.
        ComposeUtils.renderContent(timeMillis, style, containerColorLightModerate, (Composer) composer, flags);

        return Unit.INSTANCE;
    }


}
