// Stand-in for Compose animation's Easing.
package animation;

public interface Easing {
}
