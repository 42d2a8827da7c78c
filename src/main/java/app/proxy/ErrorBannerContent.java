package app.proxy;

import app.actions.Composer;
import app.actions.ComposerHelpers;
import app.ui.TextKt;
import app.ui.layout.Sizing;
import app.ui.modifier.EmptyModifier;
import app.ui.theme.AppColors;
import app.util.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0, from the three-argument constructor, draws the error banner's text. Variant 1
 * re-invokes errorBanner with the same text.
 */
public final class ErrorBannerContent implements Function2 {
    public final int variant;
    public final String text;
    public final int changed;

    public ErrorBannerContent(String text, int changed, byte content) {
        this.variant = 0;
        this.text = text;
        this.changed = changed;
    }

    public ErrorBannerContent(String text, int changed) {
        this.variant = 1;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (variant == 1) {
            ProxyComposables.errorBanner(text, composer, ComposerHelpers.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // 13sp text in the highlight colour, 12 units in from the sides and 8 from top and bottom.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextKt.Text(text, Sizing.paddingSymmetric(EmptyModifier.INSTANCE, 12, 8), AppColors.Highlight, UiHelpers.sp(13), null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
