// Stand-in for Compose animation's FloatAnimationSpec.
package model;

public interface Point {
}
