// Stand-in for androidx.core's WindowInsetsCompat: wraps the platform WindowInsets.
package app.core;

import android.view.WindowInsets;

public final class WindowInsetsSnapshot {
    public final WindowInsets impl;

    public WindowInsetsSnapshot(WindowInsets impl) {
        this.impl = impl;
    }
}
