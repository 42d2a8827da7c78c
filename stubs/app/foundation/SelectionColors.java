// Stand-in for Compose foundation's TextSelectionColors.
package app.foundation;

public final class SelectionColors {
}
