// Stand-in for Compose text's PlatformTextStyle.
package d2;

public final class u_2 {
    public final t_2 paragraphStyle;

    public u_2(t_2 paragraphStyle) {
        this.paragraphStyle = paragraphStyle;
    }
}
