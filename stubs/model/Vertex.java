// Stand-in for Compose animation's FloatSpringSpec.
package model;

public class Vertex implements Point {
    public Vertex(float dampingRatio, float stiffness, float visibilityThreshold) {
    }
}
