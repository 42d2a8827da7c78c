// Stand-in for the error-reporting SDK's transaction.
package protocol;

import java.util.ArrayList;
import java.util.List;

public class Transaction {
    /** The spans. */
    public final List<?> spans = new ArrayList<>();
}
