// Stand-in for Compose ui's FontStyle.
package font;

public final class Style {
    public final int value;

    public Style(int value) {
        this.value = value;
    }
}
