// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner (lifecycle-runtime).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import com.syvaza.proxybox.R;

public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {}

    /** The owner tagged on this view or the nearest parent view, or null. */
    public static LifecycleOwner get(View view) {
        return find(view, R.id.view_tree_lifecycle_owner, LifecycleOwner.class);
    }

    /** The tag under key of type on this view or the nearest parent view that has one, or null. */
    public static <T> T find(View view, int key, Class<T> type) {
        while (view != null) {
            Object owner = view.getTag(key);
            if (type.isInstance(owner)) {
                return type.cast(owner);
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
