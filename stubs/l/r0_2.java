// Stand-in for Compose animation's SpringSpec (declaration only).
package l;

public class r0_2 {
}
