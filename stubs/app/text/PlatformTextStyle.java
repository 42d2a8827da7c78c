// Stand-in for Compose text's PlatformTextStyle.
package app.text;

public final class PlatformTextStyle {
    /**
     * Holds only a paragraph style; Compose's PlatformTextStyle also carries a span style.
     */
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle(PlatformParagraphStyle paragraphStyle) {
        this.paragraphStyle = paragraphStyle;
    }
}
