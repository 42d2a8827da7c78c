// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package app.core;

import android.view.View;

public interface OnInsetsListener {
    WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets);
}
