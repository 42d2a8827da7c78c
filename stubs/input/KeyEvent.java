// Stand-in for Compose ui's KeyEvent.
package input;

public class KeyEvent {
}
