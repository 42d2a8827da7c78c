// Stand-in for Compose ui's RotaryScrollEvent.
package input;

public class RotaryScrollEvent {
}
