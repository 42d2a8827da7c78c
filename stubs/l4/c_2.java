// Stand-in for the error-reporting SDK's ClientReport.
package l4;

import java.util.Date;
import java.util.List;

public class c_2 {
    public final Date a;
    /** The discarded-event counts. */
    public final List<e_2> b;

    public c_2(Date timestamp, List<e_2> discardedEvents) {
        this.a = timestamp;
        this.b = discardedEvents;
    }
}
