// Stand-in for a Compose shrinker-merged holder class.
package core;

public class MergedHolder {
    public MergedHolder(int kind) {
    }
}
