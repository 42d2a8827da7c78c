// Stand-in for Compose runtime's single-channel subscription manager.
package actions;

import collections.ObjectMap;
import kotlin.jvm.functions.Function1;
import rx.Key;
import rx.Subject;

/**
 * createObserver gives null; the other methods are empty.
 */
public class SingleChannel implements Manager {
    public Key channel;
    public ObjectMap subscriptions;
    public Object subscription;

    public void dispose() {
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
