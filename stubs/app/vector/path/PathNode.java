// Stand-in for Compose's vector PathNode: the base of every path command.
package app.vector.path;

public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    /** Bit 0 of mask clears isCurve and bit 1 clears isQuad (3 plain, 2 curve, 1 quad). */
    protected PathNode(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }
}
