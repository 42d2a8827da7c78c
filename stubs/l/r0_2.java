// Stand-in for Compose animation's SpringSpec over a float.
package l;

public class r0_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public r0_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
