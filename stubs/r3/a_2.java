// Stand-in for androidx.savedstate's SavedStateRegistryImpl (its state fields).
package r3;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    public final Owner a;
    /** Lock for d. */
    public final Object c = new Object();
    /** Providers by key. */
    public final Map<String, p3.d_2> d = new LinkedHashMap<>();
    /** Attached. */
    public boolean e;
    /** Restored state not yet consumed. */
    public Bundle f;
    /** Restored. */
    public boolean g;
    /** Whether recreation actions are still allowed. */
    public boolean h = true;

    public a_2(Owner owner) {
        this.a = owner;
    }

    /** Attaches the registry. */
    public void a() {
        e = true;
    }
}
