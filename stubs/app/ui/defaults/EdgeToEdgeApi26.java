// Stand-in for androidx.activity's EdgeToEdgeImpl for API 26.
package app.ui.defaults;

public final class EdgeToEdgeApi26 extends app.ui.defaults.EdgeToEdgeImpl {
}
