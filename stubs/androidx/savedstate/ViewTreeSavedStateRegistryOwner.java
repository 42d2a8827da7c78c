// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.
package androidx.savedstate;

import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.syvaza.proxybox.R;

public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {}

    /** The owner tagged on this view or the nearest parent view, or null. */
    public static SavedStateRegistryOwner get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_saved_state_registry_owner, SavedStateRegistryOwner.class);
    }
}
