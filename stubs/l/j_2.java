// Stand-in for Compose animation's Animatable over a float: its current value and velocity.
package l;

public class j_2 {
    public float value;
    public float velocity;

    public j_2(float value) {
        this.value = value;
    }
}
