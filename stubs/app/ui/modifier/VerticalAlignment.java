// Stand-in for Compose ui's Alignment.Vertical, as an Android Gravity value.
package app.ui.modifier;

public final class VerticalAlignment extends Alignment {
    public VerticalAlignment(int gravity) {
        super(gravity);
    }
}
