// Stand-in for Compose runtime's composition trace builder.
package runtime;

import java.util.Arrays;
import java.util.List;

public final class CompositionTraceBuilder {
    private CompositionTraceBuilder() {
    }

    /** The trace frames from the current group up to its parent; here the two group indices. */
    public static List<?> buildTrace(runtime.SlotReader reader, Integer group, int current, int parent) {
        return Arrays.asList(current, parent);
    }
}
