// Stand-in for Compose ui's FirstBaseline and LastBaseline alignment lines.
package measure;

public final class Baselines {
    /** First baseline. */
    public static final Object FIRST = new Object();
    /** Last baseline. */
    public static final Object LAST = new Object();

    private Baselines() {
    }
}
