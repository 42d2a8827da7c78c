// Stand-in for Compose ui's MeasurePolicy: how a layout node places its children.
package measure;

public interface Measurer {
    /** measure(scope, measurables, constraints); the View-based layouts do not call it. */
    default measure.MeasureResult measure(measure.MeasureScope scope, java.util.List<measure.Measurable> measurables, long constraints) {
        return null;
    }
}
