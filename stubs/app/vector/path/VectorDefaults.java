// Stand-in for Compose's vector defaults (VectorKt.DefaultFillType).
package app.vector.path;

public final class VectorDefaults {
    /** Non-zero winding fill. */
    public static final int FILL_TYPE = 0;

    private VectorDefaults() {
    }
}
