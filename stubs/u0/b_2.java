// Stand-in for Compose runtime's composition trace builder.
package u0;

import java.util.Arrays;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** The trace frames from the current group up to its parent; here the two group indices. */
    public static List<?> g(i0.k_2 reader, Integer group, int current, int parent) {
        return Arrays.asList(current, parent);
    }
}
