// Stand-in for androidx.activity's EdgeToEdgeImpl for API below 26.
package app.ui.defaults;

public final class l_2 extends app.ui.defaults.EdgeToEdgeImpl {
}
