// Stand-in for androidx.savedstate's SavedStateRegistryOwner as a lifecycle owner.
package androidx.savedstate;

public interface Owner {
    /** The owner's lifecycle. */
    Lifecycle getLifecycle();

    /** Stand-in for androidx.lifecycle's Lifecycle: its current state. */
    final class Lifecycle {
        public androidx.lifecycle.LifecycleState currentState = androidx.lifecycle.LifecycleState.INITIALIZED;
    }
}
