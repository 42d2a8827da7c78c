// Stand-in for Compose foundation's scroll delta event.
package gestures;

public class ScrollDeltaEvent {
    public float a;
    /** reverseDirection. */
    public boolean reverseDirection;
}
