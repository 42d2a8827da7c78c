// Stand-in for Compose animation's Animatable over a float: its current value.
package l;

public class j_2 {
    public float value;

    public j_2(float value) {
        this.value = value;
    }
}
