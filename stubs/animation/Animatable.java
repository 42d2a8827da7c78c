// Stand-in for Compose animation's Animatable over a float: its current value.
package animation;

public class Animatable {
    public float value;

    public Animatable(float value) {
        this.value = value;
    }
}
