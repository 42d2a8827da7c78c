/*
 * Adapts two kinds of list-row content to a two-argument composable lambda that takes a Composer
 * and an Integer of change flags. The variant field picks the branch. Variant 0 reads slot as a
 * message string and renders it with ProxyComposables.centeredMessage. Any other variant reads
 * slot as an ItemProvider and renders the row at global position index.
 */
package app.proxy;

import app.actions.Composer;
import app.actions.ComposerHelpers;
import app.composition.ComposableLambda;
import app.intervals.IntervalList;
import app.lazy.ItemProvider;
import app.lazylayout.Interval;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemRowContent implements Function2 {
    /**
     * Only 0 is special; every other value takes the item-provider branch.
     */
    public final int variant;
    public final Object slot;
    public final int index;

    public ItemRowContent(int index, int variant, Object slot) {
        this.variant = variant;
        this.slot = slot;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    String message = (String) slot;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // In this branch index is passed on as changed flags with its lowest bit
                    // forced on, e.g. 4 becomes 5 before updateChangedFlags.
                    ProxyComposables.centeredMessage(message, composer, ComposerHelpers.updateChangedFlags(index | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemProvider itemProvider = (ItemProvider) slot;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Composes unless shouldExecute declines; its second argument is false only
                    // when the low two flag bits are binary 10, e.g. flags 6 gives 6 & 3 = 2.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        IntervalList intervals = itemProvider.intervalContent.intervals;
                        Interval interval = intervals.get(index);
                        // Converts the global index to a position inside its interval, e.g. an
                        // interval starting at 10 with index 13 gives 3, which is what the
                        // interval's item lambda receives.
                        int localIndex = index - interval.startIndex;
                        ((ComposableLambda) interval.value.item).invoke(itemProvider.itemScope, localIndex, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
