// Stand-in for emoji2's init callback that sets a state when loading ends.
package waiting;

import actions.Deferred;
import app.telemetry.TaggedHolder;

public class Waiter {
    public Waiter(Deferred state, TaggedHolder owner) {
    }
}
