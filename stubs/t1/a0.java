// Stand-in for Compose ui's LayoutNode.LayoutState.
package t1;

public enum a0 {
    Idle
}
