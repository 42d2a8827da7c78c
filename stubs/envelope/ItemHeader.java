// Stand-in for the error-reporting SDK's envelope item header.
package envelope;

public class ItemHeader {
    /** The item type. */
    public final ItemType type;

    public ItemHeader(ItemType type) {
        this.type = type;
    }
}
