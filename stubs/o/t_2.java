// Stand-in for Compose foundation's scroll delta event.
package o;

public class t_2 {
    public float a;
    /** reverseDirection. */
    public boolean b;
}
