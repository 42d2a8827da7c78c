// Stand-in for emoji2's SpannableBuilder (a text wrapper that takes emoji spans).
package f3;

import android.text.Spannable;

public class w_2 {
    private final Spannable text;

    public w_2(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
