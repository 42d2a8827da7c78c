// Stand-in for Compose animation's SpringSpec (declaration only).
package animation;

public class SpringSpec {
}
