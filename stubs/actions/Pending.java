// Stand-in for Compose runtime's pending subscription of a batch manager.
package actions;

import rx.Key;

public class Pending {
    public Pending(Object subscription, Key channel) {
    }
}
