// Stand-in for Compose foundation's LazyLayoutItemContentFactory.
package u;

public interface v_2 {
    /** The content type of the item with this key. */
    Object b(Object key);
}
