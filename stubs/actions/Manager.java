// Stand-in for Compose runtime's snapshot-flow subscription manager.
package actions;

import kotlin.jvm.functions.Function1;
import rx.Subject;

public interface Manager {
    Function1 createObserver(Subject subject);

    void begin(Subject subject);

    void end();
}
