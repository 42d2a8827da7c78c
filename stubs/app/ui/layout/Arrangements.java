// Stand-in for Compose foundation's Arrangement.Start and Arrangement.Top.
package app.ui.layout;

public final class Arrangements {
    public static final HorizontalArrangement START = new SpacedArrangement(0, null);
    public static final VerticalArrangement TOP = new SpacedArrangement(0, null);

    private Arrangements() {
    }
}
