// Stand-in for Compose foundation's horizontal alignment lambda handed to Arrangement.spacedBy.
package app.align;

public final class AlignmentFunction {
}
