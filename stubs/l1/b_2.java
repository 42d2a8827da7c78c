// Stand-in for Compose ui's KeyEvent.
package l1;

public class b_2 {
}
