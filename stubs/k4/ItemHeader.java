// Stand-in for the error-reporting SDK's envelope item header.
package k4;

public class ItemHeader {
    /** The item type. */
    public final v1 d;

    public ItemHeader(v1 type) {
        this.d = type;
    }
}
