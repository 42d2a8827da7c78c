// Stand-in for Compose foundation's LazyListInterval: the key, type and content of a run of items.
package app.lazy;

import app.composition.ComposableLambda;

public final class ListInterval {
    public final Object key;
    public final Object type;
    /** Called with (ItemScope, index in the interval, composer, changed). */
    public final ComposableLambda item;

    public ListInterval(Object key, Object type, ComposableLambda item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
