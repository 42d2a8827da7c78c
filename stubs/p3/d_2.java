// Stand-in for androidx.savedstate's SavedStateProvider.
package p3;

import android.os.Bundle;

public interface d_2 {
    /** The state to save. */
    Bundle a();
}
