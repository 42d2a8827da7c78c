// Stand-in for the error-reporting SDK's transaction.
package k4;

import java.util.ArrayList;
import java.util.List;

public class Transaction {
    /** The spans. */
    public final List<?> s = new ArrayList<>();
}
