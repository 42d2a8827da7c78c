// Stand-in for Compose runtime's MutableState.
package actions;

public class Deferred implements Result {
    public Object value;

    public Deferred(Object value) {
        this.value = value;
    }
}
