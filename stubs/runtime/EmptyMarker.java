// Stand-in for Jetpack Compose's Composer.Empty marker type.
package runtime;

public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
