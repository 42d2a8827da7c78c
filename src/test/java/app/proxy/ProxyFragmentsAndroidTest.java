/*
 * Robolectric tests for two content lambdas. ProxyActionContent turns a TextStyleSpan over a text
 * range into a FontSpan whose typeface comes from the TypefaceCache on a SpanTarget.
 * ItemRowContent finds the list interval holding an item index and calls that interval's content
 * with the index local to it.
 */
package app.proxy;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.text.SpannableString;
import app.actions.Composer;
import app.composition.ComposableLambda;
import app.lazy.ItemProvider;
import app.lazy.ItemScope;
import app.lazy.ListContent;
import font.PlatformFontResolver;
import font.Style;
import font.Weight;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import paragraph.SpanTarget;
import paragraph.TypefaceCache;
import spans.FontSpan;
import styling.TextStyleSpan;

@RunWith(RobolectricTestRunner.class)
public class ProxyFragmentsAndroidTest {
    @Test
    public void typefaceSpanCoversRangeWithResolvedStyle() {
        // The cache needs its resolver before invoke, since the span's typeface is resolved
        // through it.
        SpanTarget target = new SpanTarget();
        target.state = new TypefaceCache();
        target.state.resolver = new PlatformFontResolver();
        SpannableString text = new SpannableString("proxy link");
        TextStyleSpan boldItalic = new TextStyleSpan();
        boldItalic.weight = Weight.bold;
        boldItalic.style = new Style(1);
        // Bold weight with Style(1) resolves to BOLD_ITALIC. The span covers 2 to 5 with flags 33,
        // which is SPAN_EXCLUSIVE_EXCLUSIVE.
        new ProxyActionContent(1, text, target).invoke(boldItalic, 2, 5);
        FontSpan span = text.getSpans(0, 10, FontSpan.class)[0];
        assertEquals(Typeface.BOLD_ITALIC, span.typeface.getStyle());
        assertArrayEquals(new int[] {2, 5, 33},
                new int[] {text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span)});

        // A style with no weight or style set resolves to NORMAL.
        SpannableString plain = new SpannableString("proxy");
        new ProxyActionContent(1, plain, target).invoke(new TextStyleSpan(), 0, 5);
        assertEquals(Typeface.NORMAL, plain.getSpans(0, 5, FontSpan.class)[0].typeface.getStyle());
    }

    @Test
    public void itemLookupPassesIndexInsideInterval() {
        int[] seen = new int[2];
        Function4 first = (scope, index, c, changed) -> seen[0] = 1;
        Function4 second = (scope, index, c, changed) -> {
            assertSame(ItemScope.INSTANCE, scope);
            return seen[1] = (Integer) index;
        };
        // The first interval holds items 0 to 4 and the second 5 to 8. Index 7 lands in the second
        // at local index 7 - 5 = 2, and the first lambda never runs, so seen[0] stays 0.
        ListContent content = new ListContent();
        content.items(5, null, null, new ComposableLambda(1, true, first));
        content.items(4, null, null, new ComposableLambda(2, true, second));
        new ItemRowContent(7, 1, new ItemProvider(content, ItemScope.INSTANCE)).invoke(new Composer(), 0);
        assertArrayEquals(new int[] {0, 2}, seen);
    }
}
