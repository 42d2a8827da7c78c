// Stand-in for Compose runtime's immutable State<Boolean>.
package waiting;

import actions.Result;

public class ReadyResult implements Result {
    public final boolean value;

    public ReadyResult(boolean value) {
        this.value = value;
    }
}
