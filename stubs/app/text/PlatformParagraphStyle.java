// Stand-in for Compose text's PlatformParagraphStyle.
package app.text;

public final class PlatformParagraphStyle {
}
