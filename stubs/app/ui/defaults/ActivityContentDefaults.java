// Stand-in for androidx.activity's default content view layout parameters.
package app.ui.defaults;

import android.view.ViewGroup;

public final class ActivityContentDefaults {
    private ActivityContentDefaults() {}

    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
