// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner (lifecycle-runtime).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import com.syvaza.proxybox.R;

public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {}

    /** The owner tagged on this view or the nearest parent view, or null. */
    public static LifecycleOwner get(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleOwner) {
                return (LifecycleOwner) owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
