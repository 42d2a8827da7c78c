// Stand-in for Jetpack Compose's platform CompositionLocals (LocalViewModelStoreOwner, LocalView,
// LocalContext, LocalClipboardManager).
package app.composition;

import runtime.LocalKey;

public final class Locals {
    /** The ViewModelStoreOwner; its default (null where none is provided) comes from the app's default provider. */
    public static final LocalKey VIEW_MODEL_STORE_OWNER = new LocalKey(new app.ui.defaults.DefaultValueProvider(19));
    /** The ComposeView hosting the composition. */
    public static final LocalKey VIEW = new LocalKey(null);
    /** The Context of the hosting view. */
    public static final LocalKey CONTEXT = new LocalKey(null);
    /** The app.ui.platform.Clipboard of the hosting view. */
    public static final LocalKey CLIPBOARD = new LocalKey(null);

    private Locals() {
    }
}
