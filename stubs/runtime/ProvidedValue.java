// Stand-in for Jetpack Compose's ProvidedValue: a CompositionLocal paired with the value to provide.
package runtime;

public final class ProvidedValue {
    public final LocalKey key;
    public final Object value;

    public ProvidedValue(LocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
