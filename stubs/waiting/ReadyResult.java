// Stand-in for Compose runtime's immutable State<Boolean>.
package waiting;

import runtime.ValueHolder;

/**
 * Holds a boolean fixed at construction and hands it back, boxed as an Object, from every getValue
 * call.
 */
public class ReadyResult implements ValueHolder {
    private final boolean value;

    public ReadyResult(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
