// Stand-in for Material 3's SnackbarData.
package app.ui;

public interface SnackbarData {
}
