// Stand-in for Compose foundation's LazyListItemProvider.
package app.lazy;

public final class ItemProvider {
    public final ListContent intervalContent;
    public final ItemScope itemScope;

    public ItemProvider(ListContent intervalContent, ItemScope itemScope) {
        this.intervalContent = intervalContent;
        this.itemScope = itemScope;
    }
}
