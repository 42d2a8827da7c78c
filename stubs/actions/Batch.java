// Stand-in for Compose runtime's multi-channel subscription manager.
package actions;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import rx.Subject;

/**
 * createObserver gives null; other methods are empty.
 */
public class Batch implements Manager {
    public final ArrayList pending = new ArrayList();

    public void activate() {
    }

    @Override
    public Function1 createObserver(Subject subject) {
        return null;
    }

    @Override
    public void begin(Subject subject) {
    }

    @Override
    public void end() {
    }
}
