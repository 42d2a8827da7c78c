// Stand-in for Compose ui's ComposeView: the Android view that hosts a composition.
package ui;

import android.content.Context;
import android.widget.FrameLayout;

import app.actions.Composer;
import app.composition.Locals;
import app.ui.platform.Clipboard;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import runtime.LocalKey;

/** Composes its content once attached to a window (the view-tree owners are found then) and disposes it when detached. */
public class ComposeView extends FrameLayout {
    private Function2 content;
    private Composer composer;

    public ComposeView(Context context) {
        super(context);
    }

    /** The composition stands alone: a parent composition context is not used. */
    public void setParentCompositionContext(Object parent) {
    }

    /** content is called with (composer, changed). */
    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    private void compose() {
        if (composer != null) {
            composer.dispose();
        }
        HashMap<LocalKey, Object> locals = new HashMap<>();
        locals.put(Locals.VIEW, this);
        locals.put(Locals.CONTEXT, getContext());
        locals.put(Locals.CLIPBOARD, new Clipboard(getContext()));
        composer = new Composer(this, content, locals);
        composer.compose();
    }

    /** Content that fills an axis makes this view take all the room it is offered on that axis. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            android.view.ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            widthSpec = params.width == LayoutParams.MATCH_PARENT ? fill(widthSpec) : widthSpec;
            heightSpec = params.height == LayoutParams.MATCH_PARENT ? fill(heightSpec) : heightSpec;
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private static int fill(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY)
                : spec;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && composer == null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
