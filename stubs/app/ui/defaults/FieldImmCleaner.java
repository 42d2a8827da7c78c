// Stand-in for androidx.activity's ImmLeakCleaner.ValidCleaner: the reflected InputMethodManager fields.
package app.ui.defaults;

/**
 * This stub only holds the three fields; androidx.activity's cleaner also uses them to clear the
 * served view.
 */
public final class FieldImmCleaner {
    public final java.lang.reflect.Field handler;
    public final java.lang.reflect.Field servedView;
    public final java.lang.reflect.Field nextServedView;

    public FieldImmCleaner(java.lang.reflect.Field handler, java.lang.reflect.Field servedView, java.lang.reflect.Field nextServedView) {
        this.handler = handler;
        this.servedView = servedView;
        this.nextServedView = nextServedView;
    }
}
