// Stand-in for Compose text's PlatformTextStyle.
package app.text;

import app.text.PlatformParagraphStyle;

public final class PlatformTextStyle {
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle(PlatformParagraphStyle paragraphStyle) {
        this.paragraphStyle = paragraphStyle;
    }
}
