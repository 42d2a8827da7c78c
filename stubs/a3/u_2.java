// Stand-in for androidx.core's ViewCompat window-insets animation callback helper.
package a3;

import android.view.View;

public final class u_2 {
    public static Object a;

    private u_2() {
    }

    /** setWindowInsetsAnimationCallback. */
    public static void b(View view, r.u0_2.Listener callback) {
    }
}
