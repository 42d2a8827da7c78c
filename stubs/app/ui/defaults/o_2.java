// Stand-in for androidx.activity's EdgeToEdgeImpl for API 29.
package app.ui.defaults;

public final class o_2 extends app.ui.defaults.EdgeToEdgeImpl {
}
