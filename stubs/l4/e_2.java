// Stand-in for the error-reporting SDK's DiscardedEvent.
package l4;

public class e_2 {
    /** Discard reason. */
    public final String a;
    /** Data category. */
    public final String b;
    /** Quantity. */
    public final Long c;

    public e_2(String reason, String category, Long quantity) {
        this.a = reason;
        this.b = category;
        this.c = quantity;
    }
}
