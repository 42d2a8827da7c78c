// Stand-in for androidx.activity's EdgeToEdgeImpl for API 28.
package app.ui.defaults;

public final class n_2 extends app.ui.defaults.EdgeToEdgeImpl {
}
