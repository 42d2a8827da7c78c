// Stand-in for small lambdas the shrinker merged into one class (kind 0: androidx.activity's SystemBarStyle dark-mode check).
package app.ui.defaults;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class MergedLambda implements Function1 {
    public final int kind;

    public MergedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 7:
            case 8:
                // Kinds 7 and 8: the traversal visitors of motion.ComposeHost; this stand-in visits nothing.
                return null;
            default: {
                // Kind 0: whether the resources are in night mode.
                Resources res = (Resources) arg;
                int night = res.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return night == Configuration.UI_MODE_NIGHT_YES;
            }
        }
    }
}
