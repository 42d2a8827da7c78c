// Stand-in for a subscriber kept in a listener set.
package network;

public interface Subscriber {
}
