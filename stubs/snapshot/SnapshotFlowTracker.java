// Stand-in for Compose runtime's snapshotFlow subscription manager.
package snapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnapshotFlowTracker {
    /** Read objects to the subscriptions that read them. */
    public final ScopeMap scopeMap = new ScopeMap();
    /** Pending subscriptions. */
    public final List<Object> pendingSubscriptions = new ArrayList<>();
    /** Subscriptions to invalidate. */
    public collections.MutableScatterSet invalidated = new collections.MutableScatterSet();

    /** A map from a read object to one subscription or a set of them. */
    public static class ScopeMap {
        public final Map<Object, Object> entries = new HashMap<>();

        public Object get(Object key) {
            return entries.get(key);
        }
    }
}
