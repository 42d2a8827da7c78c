// Stand-in for Compose foundation's Arrangement.Horizontal.
package app.ui.layout;

public interface HorizontalArrangement {
}
