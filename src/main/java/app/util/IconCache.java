package app.util;

import app.ui.defaults.DefaultValueProvider;
import app.vector.path.ImageVector;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Icons built once on first use. */
public final class IconCache {
    public static ImageVector refreshIcon;
    public static ImageVector shareIcon;
    public static ImageVector sendIcon;
    /** The Copy icon, parsed from its path data on first read. */
    public static final Lazy COPY_ICON = LazyKt.lazy(new DefaultValueProvider(18));

    private IconCache() {
    }
}
