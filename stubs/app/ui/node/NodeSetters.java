// Stand-in for Compose ui's ComposeUiNode companion: the layout-node constructor and setters.
package app.ui.node;

import android.widget.LinearLayout;

public final class NodeSetters {
    /** A layout node is an Android ViewGroup. */
    public static final NodeFactory CONSTRUCTOR = context -> new LinearLayout(context);
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> { };
    public static final NodeSetter SET_RESOLVED_LOCALS = (node, value) -> { };
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = (node, value) -> { };
    public static final NodeSetter SET_MODIFIER = (node, value) -> { };
    public static final NodeUpdate UPDATE = node -> { };

    private NodeSetters() {
    }
}
