// Stand-in for Compose ui's ClipboardManager, over Android's ClipboardManager.
package app.ui.platform;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class Clipboard {
    private final Context context;

    public Clipboard(Context context) {
        this.context = context;
    }

    /**
     * Takes a String; Compose's setText takes an AnnotatedString.
     */
    public void setText(String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
