// Stand-in for Compose ui's layout-node constructor.
package app.ui.node;

import android.content.Context;

public interface NodeFactory {
    Object create(Context context);
}
