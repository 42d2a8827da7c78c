// Stand-in for Compose runtime DisposableEffectResult lambdas merged into one class by kind.
package l;

public final class g0_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public g0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
