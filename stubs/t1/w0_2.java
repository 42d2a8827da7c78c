// Stand-in for Compose ui's ModifierNodeElement.
package t1;

public abstract class w0_2 {
    public w0_2() {
    }

    /** create. */
    public abstract v0.k_2 d();

    /** update. */
    public abstract void e(v0.k_2 node);
}
