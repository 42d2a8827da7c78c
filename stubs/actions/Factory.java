// Stand-in for Compose runtime's mutableStateOf.
package actions;

public final class Factory {
    private Factory() {
    }

    public static Deferred create(Object value) {
        return new Deferred(value);
    }
}
