// Stand-in for Compose ui's SpanStyle font fields.
package styling;

import font.Family;
import font.Style;
import font.Synthesis;
import font.Weight;

public final class TextStyleSpan {
    public Family family;
    public Weight weight;
    public Style style;
    public Synthesis synthesis;
}
