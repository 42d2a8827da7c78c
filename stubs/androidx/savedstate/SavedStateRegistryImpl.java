// Stand-in for androidx.savedstate's SavedStateRegistryImpl (its state fields).
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistryImpl {
    public final Owner owner;
    /** Lock for d. */
    public final Object lock = new Object();
    /** Providers by key. */
    public final Map<String, androidx.savedstate.SavedStateProvider> keyToProviders = new LinkedHashMap<>();
    /** Attached. */
    public boolean attached;
    /** Restored state not yet consumed. */
    public Bundle restoredState;
    /** Restored. */
    public boolean isRestored;
    /** Whether recreation actions are still allowed. */
    public boolean isAllowingSavingState = true;

    public SavedStateRegistryImpl(Owner owner) {
        this.owner = owner;
    }

    /** Attaches the registry. */
    public void performAttach() {
        attached = true;
    }
}
