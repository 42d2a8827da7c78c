// Stand-in for Compose runtime's composition error context.
package j0;

import java.util.List;

public interface k0_2 {
    /** The trace frames for a group. */
    List<?> e(Integer group);

    boolean h();
}
