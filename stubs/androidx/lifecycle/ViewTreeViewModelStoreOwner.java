// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner (lifecycle-viewmodel for Android).
package androidx.lifecycle;

import android.view.View;

import com.syvaza.proxybox.R;

public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {}

    /** The owner tagged on this view or the nearest parent view, or null. */
    public static ViewModelStoreOwner get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_view_model_store_owner, ViewModelStoreOwner.class);
    }
}
