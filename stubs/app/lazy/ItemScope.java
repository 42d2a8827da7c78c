// Stand-in for Compose foundation's LazyItemScope.
package app.lazy;

public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}
