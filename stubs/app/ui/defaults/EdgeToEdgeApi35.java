// Stand-in for androidx.activity's EdgeToEdgeImpl for API 35.
package app.ui.defaults;

public final class EdgeToEdgeApi35 extends app.ui.defaults.EdgeToEdgeImpl {
}
