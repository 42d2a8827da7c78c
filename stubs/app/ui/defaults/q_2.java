// Stand-in for androidx.activity's EdgeToEdgeImpl for API 35.
package app.ui.defaults;

public final class q_2 extends app.ui.defaults.EdgeToEdgeImpl {
}
