// Stand-in for androidx.activity.ComponentActivity: an Activity that owns a ViewModelStore, a lifecycle and a saved-state registry.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleState;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import app.core.MultiHolder;

public class ComponentActivity extends Activity
        implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, androidx.savedstate.Owner {
    private ViewModelStore viewModelStore;
    private final androidx.savedstate.Owner.Lifecycle lifecycle = new androidx.savedstate.Owner.Lifecycle();
    /** The saved-state controller (kind 21): restores and saves the state of its registry. */
    private final MultiHolder savedStateController = new MultiHolder(new androidx.savedstate.SavedStateRegistryImpl(this), 21);

    /** The activity's lifecycle; its state follows the activity's callbacks. */
    @Override
    public androidx.savedstate.Owner.Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The activity's view models, made on first use. */
    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    /** View models are made with their no-argument constructor. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelProvider.NewInstanceFactory.getInstance();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /** The saved state is restored into the registry before the activity is created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycle.currentState = LifecycleState.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.currentState = LifecycleState.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.currentState = LifecycleState.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycle.currentState = LifecycleState.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.currentState = LifecycleState.CREATED;
        super.onStop();
    }

    /** The registry's state is saved under its key in outState. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.saveState(outState);
    }

    /** The view models are cleared when the activity finishes for good, not on a configuration change. */
    @Override
    protected void onDestroy() {
        lifecycle.currentState = LifecycleState.DESTROYED;
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
