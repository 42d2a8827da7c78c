// Stand-in for Compose animation's FloatSpringSpec.
package model;

/**
 * Stores parameters only; Compose's spec animates.
 */
public class Vertex implements Point {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public Vertex(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
