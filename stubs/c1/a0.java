// Stand-in for Compose ui's Outline.Generic.
package c1;

public class a0 {
    public j_2 e;
}
