// Stand-in for androidx.activity's EdgeToEdgeImpl for API 29.
package app.ui.defaults;

public final class o_2 extends m5.a_2 {
}
