// Stand-in for Compose foundation's LazyListScope (LazyListIntervalContent): the items a lazy list shows.
package app.lazy;

import app.composition.ComposableLambda;
import app.intervals.IntervalList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListContent {
    public final IntervalList intervals = new IntervalList();

    /** count items, each drawn by itemContent(ItemScope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, ComposableLambda itemContent) {
        intervals.add(count, new ListInterval(key, contentType, itemContent));
    }

    /** One item drawn by content(ItemScope, composer, changed). */
    public void item(Object key, Object contentType, ComposableLambda content) {
        Function4 item = (scope, index, composer, changed) -> content.invoke(scope, composer, changed);
        intervals.add(1, new ListInterval(key, contentType, new ComposableLambda(content.key, true, item)));
    }
}
