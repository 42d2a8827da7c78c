// Stand-in for Compose foundation's WindowInsetsHolder.
package app.insets;

import android.view.View;

import app.core.OnInsetsListener;
import app.core.WindowInsetsSnapshot;

public class WindowInsetsHolder {
    /** accessors: how many users registered the listener. */
    public int accessors;
    public final Listener insetsListener = new Listener();

    /** Insets listener that is also told of attach state changes. */
    public static class Listener implements OnInsetsListener, View.OnAttachStateChangeListener {
        @Override
        public WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets) {
            return insets;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    }
}
