// Stand-in for Compose ui's ComposeView: the Android view that hosts a composition.
package ui;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private Object parentCompositionContext;
    private Function2 content;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    /** content is called with (composer, changed). */
    public void setContent(Function2 content) {
        this.content = content;
    }
}
