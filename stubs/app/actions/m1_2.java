// Stand-in for Compose runtime's MutableIntState (declaration only).
package app.actions;

public class m1_2 {
    public int value;

    public int g() {
        return value;
    }
}
