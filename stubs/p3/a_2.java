// Stand-in for androidx.savedstate's Recreator.SavedStateProvider.
package p3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.core.MultiHolder;

public class a_2 implements d_2 {
    /** Names of the classes to recreate. */
    public final Set<String> a = new LinkedHashSet<>();

    /** Registers itself with registry under "androidx.savedstate.Restarter". */
    public a_2(MultiHolder registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(a));
        return bundle;
    }
}
