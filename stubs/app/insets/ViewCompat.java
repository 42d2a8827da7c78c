// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener.
package app.insets;

import android.view.View;

import app.core.OnInsetsListener;
import app.core.WindowInsetsSnapshot;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** Hands the view's insets, wrapped, to listener; null clears the view's listener. */
    public static void setOnApplyWindowInsetsListener(View view, OnInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsSnapshot(insets)).impl);
    }
}
