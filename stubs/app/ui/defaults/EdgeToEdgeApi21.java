// Stand-in for androidx.activity's EdgeToEdgeImpl for API below 26.
package app.ui.defaults;

public final class EdgeToEdgeApi21 extends app.ui.defaults.EdgeToEdgeImpl {
}
