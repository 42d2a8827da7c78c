// Stand-in for a subscription channel key.
package rx;

public interface Key {
}
