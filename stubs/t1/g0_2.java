// Stand-in for Compose ui's ContentDrawScope.
package t1;

public interface g0_2 {
    /** drawContent. */
    void c();
}
