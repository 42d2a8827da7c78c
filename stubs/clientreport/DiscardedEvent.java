// Stand-in for the error-reporting SDK's DiscardedEvent.
package clientreport;

public class DiscardedEvent {
    /** Discard reason. */
    public final String reason;
    /** Data category. */
    public final String category;
    /** Quantity. */
    public final Long quantity;

    public DiscardedEvent(String reason, String category, Long quantity) {
        this.reason = reason;
        this.category = category;
        this.quantity = quantity;
    }
}
