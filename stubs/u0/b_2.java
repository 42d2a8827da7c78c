// Stand-in for Compose runtime's composition trace builder.
package u0;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static List<?> g(i0.k_2 reader, Integer group, int current, int parent) {
        return Collections.emptyList();
    }
}
