// Stand-in for Compose runtime's composition error context.
package runtime;

import java.util.List;

public interface CompositionErrorContext {
    /** The trace frames for a group. */
    List<?> traceForGroup(Integer group);

    boolean h();
}
