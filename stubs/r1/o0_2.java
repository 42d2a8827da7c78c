// Stand-in for Compose ui's Placeable.
package r1;

public abstract class o0_2 {
    /** Measured width. */
    public int a_4;
    /** Measured height. */
    public int b;

    /** Position of the alignment line, or Integer.MIN_VALUE when it is absent. */
    public int F(Object alignmentLine) {
        return Integer.MIN_VALUE;
    }
}
