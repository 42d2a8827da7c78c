// Stand-in for emoji2's init callback that sets a state when loading ends.
package waiting;

import runtime.MutableValue;
import app.telemetry.TaggedHolder;

public class Waiter {
    public Waiter(MutableValue state, TaggedHolder owner) {
    }
}
