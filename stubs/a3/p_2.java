// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener.
package a3;

import android.view.View;

import app.core.OnInsetsListener;
import app.core.WindowInsetsSnapshot;

public final class p_2 {
    private p_2() {
    }

    /** Hands the view's insets, wrapped, to listener; null clears the view's listener. */
    public static void b(View view, OnInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsSnapshot(insets)).impl);
    }
}
