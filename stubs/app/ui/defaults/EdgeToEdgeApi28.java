// Stand-in for androidx.activity's EdgeToEdgeImpl for API 28.
package app.ui.defaults;

public final class EdgeToEdgeApi28 extends app.ui.defaults.EdgeToEdgeImpl {
}
