// Stand-in for Compose ui's ComposeUiNode companion: the layout-node constructor and setters.
package app.ui.node;

import android.widget.LinearLayout;

import app.ui.layout.BoxMeasurePolicy;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.RowMeasurePolicy;
import app.ui.layout.SpacedArrangement;
import app.ui.modifier.Modifier;

public final class NodeSetters {
    /** A layout node wrapping an Android ViewGroup. */
    public static final NodeFactory CONSTRUCTOR = LayoutNode::new;
    /**
     * Set on a node just made: a column or row policy makes it a vertical or horizontal LinearLayout;
     * a box policy keeps the FrameLayout it was made with and gives its children the alignment.
     */
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> {
        LayoutNode n = (LayoutNode) node;
        if (value instanceof BoxMeasurePolicy) {
            n.childGravity = ((BoxMeasurePolicy) value).alignment.gravity;
        } else if (value instanceof ColumnMeasurePolicy || value instanceof RowMeasurePolicy) {
            LinearLayout linear = new LinearLayout(n.view.getContext());
            Object arrangement;
            if (value instanceof ColumnMeasurePolicy) {
                linear.setOrientation(LinearLayout.VERTICAL);
                arrangement = ((ColumnMeasurePolicy) value).arrangement;
            } else {
                RowMeasurePolicy row = (RowMeasurePolicy) value;
                arrangement = row.arrangement;
                linear.setGravity(row.alignment.gravity);
            }
            n.view = linear;
            n.outer = linear;
            n.spacing = arrangement instanceof SpacedArrangement ? ((SpacedArrangement) arrangement).space : 0;
        }
    };
    public static final NodeSetter SET_RESOLVED_LOCALS = (node, value) -> { };
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = (node, value) -> { };
    public static final NodeSetter SET_MODIFIER = (node, value) -> ((LayoutNode) node).modifier = (Modifier) value;
    public static final NodeUpdate UPDATE = node -> { };

    private NodeSetters() {
    }
}
