// Stand-in for emoji2's SpannableBuilder: the text it wraps, with the emoji spans set on it.
package emoji;

import android.text.Spannable;

/**
 * Spans go straight onto the given text, unlike emoji2, whose builder copies the text and wraps
 * its span watchers.
 */
public class SpannableBuilder implements Spannable {
    private final Spannable text;

    public SpannableBuilder(Spannable text) {
        this.text = text;
    }

    @Override
    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }

    @Override
    public void removeSpan(Object span) {
        text.removeSpan(span);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return text.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object span) {
        return text.getSpanStart(span);
    }

    @Override
    public int getSpanEnd(Object span) {
        return text.getSpanEnd(span);
    }

    @Override
    public int getSpanFlags(Object span) {
        return text.getSpanFlags(span);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return text.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
