// Stand-in for a library's shrinker-merged holder class.
package core;

public class ListHolder {
    public ListHolder(int kind) {
    }
}
