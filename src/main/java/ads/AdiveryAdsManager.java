package ads;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide ads state: whether the SDK was set up, the application context, and the placements
 * already prepared.
 */
public final class AdiveryAdsManager {
    public static boolean initialized;
    public static Context appContext;

    // Placement ids prepared in this process.
    static final Set<String> prepared = new HashSet<>();

    private AdiveryAdsManager() {
    }

    /**
     * True once per non-blank placement id: the first call records the id, later calls answer false.
     */
    public static boolean shouldPrepare(String placementId) {
        if (placementId == null || placementId.trim().isEmpty()) {
            return false;
        }
        return prepared.add(placementId);
    }
}
