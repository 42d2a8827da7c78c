// Stand-in for Compose foundation's ScrollingLogic.
package o;

public class q1_2 {
    public v0_2 d = v0_2.Vertical;
}
