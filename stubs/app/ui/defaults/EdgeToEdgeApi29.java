// Stand-in for androidx.activity's EdgeToEdgeImpl for API 29.
package app.ui.defaults;

public final class EdgeToEdgeApi29 extends app.ui.defaults.EdgeToEdgeImpl {
}
