// Stand-in for Compose UI's suspending pointer input node (declaration only).
package input;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class SuspendingPointerInputNode {
    public PointerInputEventHandler pointerInputEventHandler;
}
