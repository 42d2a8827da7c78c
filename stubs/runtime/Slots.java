// Stand-in for Jetpack Compose's Composer.Empty: the value of a slot nothing was remembered in.
package runtime;

public final class Slots {
    public static final EmptyMarker empty = new EmptyMarker();

    private Slots() {
    }
}
