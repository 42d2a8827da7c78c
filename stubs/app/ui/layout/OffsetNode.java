// Stand-in for Compose foundation's OffsetNode.
package app.ui.layout;

public class OffsetNode {
    /** x in dp. */
    public float x;
    /** y in dp. */
    public float y;
    /** rtlAware. */
    public boolean rtlAware;
}
