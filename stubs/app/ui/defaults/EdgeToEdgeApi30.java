// Stand-in for androidx.activity's EdgeToEdgeImpl for API 30.
package app.ui.defaults;

public final class EdgeToEdgeApi30 extends app.ui.defaults.EdgeToEdgeImpl {
}
