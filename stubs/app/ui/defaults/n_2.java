// Stand-in for androidx.activity's EdgeToEdgeImpl for API 28.
package app.ui.defaults;

public final class n_2 extends m5.a_2 {
}
