// Stand-in for androidx.activity's default content view layout parameters.
package c;

import android.view.ViewGroup;

public final class a_2 {
    private a_2() {}

    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
