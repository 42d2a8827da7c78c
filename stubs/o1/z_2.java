// Stand-in for Compose UI's suspending pointer input node (declaration only).
package o1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class z_2 {
    public PointerInputEventHandler q;
}
