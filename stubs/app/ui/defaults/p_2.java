// Stand-in for androidx.activity's EdgeToEdgeImpl for API 30.
package app.ui.defaults;

public final class p_2 extends app.ui.defaults.EdgeToEdgeImpl {
}
