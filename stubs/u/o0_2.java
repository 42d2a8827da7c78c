// Stand-in for Compose foundation's LazySaveableStateHolder.
package u;

import java.util.Map;

public class o0_2 {
    public final Keys c = new Keys();

    public o0_2(app.saveable.SaveableStateRegistry registry, Map<?, ?> restored, app.saveable.SaveableStateHolder holder) {
    }

    /** The keys previously composed. */
    public static class Keys {
        /** add. */
        public void i(Object key) {
        }
    }
}
