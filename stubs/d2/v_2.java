// Stand-in for small Compose lambdas the shrinker merged into one class (declaration only).
package d2;

public final class v_2 {
    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }
}
