// Stand-in for a shrinker synthetic: the kind-16 supplier and an outlined IllegalStateException throw.
package callbacks;

import com.adivery.sdk.Supplier;

public final class SupplierLambda implements Supplier {
    public final int kind;

    public SupplierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }

    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
