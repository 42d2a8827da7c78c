// Stand-in for Compose runtime's global snapshot apply-observer list and its lock.
package app.snapshot;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotObservers {
    public static final Object lock = new Object();
    public static List<Object> applyObservers = new ArrayList<>();

    private SnapshotObservers() {
    }
}
