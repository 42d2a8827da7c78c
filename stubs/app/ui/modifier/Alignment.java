// Stand-in for Compose ui's Alignment, as an Android Gravity value.
package app.ui.modifier;

public class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
