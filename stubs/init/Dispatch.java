// Stand-in for emoji2's ListenerDispatcher (runs init callbacks on the main thread).
package init;

import java.util.List;

public class Dispatch implements Runnable {
    public Dispatch(List listeners, int state, Throwable cause) {
    }

    @Override
    public void run() {
    }
}
