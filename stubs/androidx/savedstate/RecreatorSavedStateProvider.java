// Stand-in for androidx.savedstate's Recreator.SavedStateProvider.
package androidx.savedstate;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.core.MultiHolder;

public class RecreatorSavedStateProvider implements SavedStateProvider {
    /** Names of the classes to recreate. */
    public final Set<String> classes = new LinkedHashSet<>();

    /** Registers itself with registry under "androidx.savedstate.Restarter". */
    public RecreatorSavedStateProvider(MultiHolder registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classes));
        return bundle;
    }
}
