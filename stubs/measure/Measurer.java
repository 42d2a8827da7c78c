// Stand-in for Compose ui's MeasurePolicy: how a layout node places its children.
package measure;

public interface Measurer {
    /** measure(scope, measurables, constraints); the View-based layouts do not call it. */
    default r1.g0_2 b(t1.m0_2 scope, java.util.List<r1.e0_2> measurables, long constraints) {
        return null;
    }
}
