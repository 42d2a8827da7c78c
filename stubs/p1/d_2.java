// Stand-in for a Compose shrinker-merged holder class.
package p1;

public class d_2 {
    public d_2(int kind) {
    }
}
