// Stand-in for small Compose lambdas the shrinker merged into one class (declaration only).
package animation;

public final class AnimateToBlock {
    public final int kind;

    public AnimateToBlock(int kind) {
        this.kind = kind;
    }
}
