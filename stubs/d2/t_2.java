// Stand-in for Compose text's PlatformParagraphStyle.
package d2;

public final class t_2 {
}
