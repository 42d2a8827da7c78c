// Stand-in for the error-reporting SDK's ClientReport.
package clientreport;

import java.util.Date;
import java.util.List;

public class ClientReport {
    public final Date timestamp;
    /** The discarded-event counts. */
    public final List<DiscardedEvent> discardedEvents;

    public ClientReport(Date timestamp, List<DiscardedEvent> discardedEvents) {
        this.timestamp = timestamp;
        this.discardedEvents = discardedEvents;
    }
}
