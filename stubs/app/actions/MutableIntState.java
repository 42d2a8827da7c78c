// Stand-in for Compose runtime's MutableIntState: an int value, read with g().
package app.actions;

public class MutableIntState {
    public int value;

    public int getIntValue() {
        return value;
    }
}
