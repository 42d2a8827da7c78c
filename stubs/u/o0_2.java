// Stand-in for Compose foundation's LazySaveableStateHolder.
package u;

import java.util.Map;

public class o0_2 {
    public final Keys c = new Keys();

    public o0_2(s0.g_2 registry, Map<?, ?> restored, s0.e_2 holder) {
    }

    /** The keys previously composed. */
    public static class Keys {
        /** add. */
        public void i(Object key) {
        }
    }
}
