// Stand-in for a shrinker synthetic: the kind-16 supplier and an outlined IllegalStateException throw.
package a4;

import com.adivery.sdk.Supplier;

public final class a_2 implements Supplier {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }

    public static void l(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
