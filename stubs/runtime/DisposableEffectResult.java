// Stand-in for Compose runtime DisposableEffectResult lambdas merged into one class by kind.
package runtime;

public final class DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableEffectResult(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
