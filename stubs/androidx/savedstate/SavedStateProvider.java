// Stand-in for androidx.savedstate's SavedStateProvider.
package androidx.savedstate;

import android.os.Bundle;

public interface SavedStateProvider {
    /** The state to save. */
    Bundle saveState();
}
