// Stand-in for Compose runtime's Saver.
package s0;

public interface k_2 {
    Object m(b_2 scope, Object value);

    Object d(Object value);
}
