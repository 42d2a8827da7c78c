// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.
package androidx.savedstate;

import android.view.View;
import android.view.ViewParent;

import com.syvaza.proxybox.R;

public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {}

    /** The owner tagged on this view or the nearest parent view, or null. */
    public static SavedStateRegistryOwner get(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner instanceof SavedStateRegistryOwner) {
                return (SavedStateRegistryOwner) owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
