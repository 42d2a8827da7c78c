// Stand-in for a Compose foundation scroll scope (declaration only).
package gestures;

public class ScrollScope {
}
