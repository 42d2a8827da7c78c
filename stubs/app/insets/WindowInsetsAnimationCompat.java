// Stand-in for androidx.core's ViewCompat window-insets animation callback helper.
package app.insets;

import android.view.View;

public final class WindowInsetsAnimationCompat {
    public static Object a;

    private WindowInsetsAnimationCompat() {
    }

    /** setWindowInsetsAnimationCallback. */
    public static void setCallback(View view, app.insets.WindowInsetsHolder.Listener callback) {
    }
}
