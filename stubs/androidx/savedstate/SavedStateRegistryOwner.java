// Stand-in for androidx.savedstate.SavedStateRegistryOwner.
package androidx.savedstate;

import androidx.lifecycle.LifecycleOwner;

/** Something that can save and restore state (an activity). */
public interface SavedStateRegistryOwner extends LifecycleOwner {
}
