// Stand-in for the error-reporting SDK's DiscardedEvent.
package clientreport;

public class DiscardedEvent {
    /** Discard reason. */
    public final String a;
    /** Data category. */
    public final String b;
    /** Quantity. */
    public final Long quantity;

    public DiscardedEvent(String reason, String category, Long quantity) {
        this.a = reason;
        this.b = category;
        this.quantity = quantity;
    }
}
