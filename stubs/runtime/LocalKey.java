// Stand-in for Jetpack Compose's CompositionLocal: a key with a default value.
package runtime;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    /** Makes the value read where no provider gives one; null means the default is null. */
    public final Function0 defaultFactory;

    public LocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    private Object defaultValue;
    private boolean made;

    /** The default, made once on first read. */
    public synchronized Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory != null ? defaultFactory.invoke() : null;
            made = true;
        }
        return defaultValue;
    }

    /** Pairs this key with a value to provide. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
