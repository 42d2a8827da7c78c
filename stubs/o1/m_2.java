// Stand-in for Compose ui's RotaryScrollEvent.
package o1;

public class m_2 {
}
