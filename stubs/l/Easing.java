// Stand-in for Compose animation's Easing.
package l;

public interface Easing {
}
