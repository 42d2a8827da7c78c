// Stand-in for Compose foundation's LazySaveableStateHolder.
package app.lazylayout;

import java.util.Map;

public class LazySaveableStateHolder {
    public final Keys previouslyComposedKeys = new Keys();

    public LazySaveableStateHolder(app.saveable.SaveableStateRegistry registry, Map<?, ?> restored, app.saveable.SaveableStateHolder holder) {
    }

    /** The keys previously composed. */
    public static class Keys {
        /** add. */
        public void add(Object key) {
        }
    }
}
