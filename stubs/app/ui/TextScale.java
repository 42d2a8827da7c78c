// Stand-in for a Compose text default value object.
package app.ui;

public final class TextScale {
}
