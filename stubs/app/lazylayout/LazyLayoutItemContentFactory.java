// Stand-in for Compose foundation's LazyLayoutItemContentFactory.
package app.lazylayout;

public interface LazyLayoutItemContentFactory {
    /** The content type of the item with this key. */
    Object getContentType(Object key);
}
