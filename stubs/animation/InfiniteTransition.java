// Stand-in for Compose animation's InfiniteTransition.
package animation;

public class InfiniteTransition {
    /** The running animations. */
    public final Animations animations = new Animations();
    /** refreshChildNeeded. */
    public final runtime.MutableValue refreshChildNeeded = new runtime.MutableValue(false);

    /** A list of animation states. */
    public static class Animations {
        /** add. */
        public void add(Object animation) {
        }
    }
}
