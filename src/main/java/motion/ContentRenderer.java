package motion;

import d2.j0_2;

import app.actions.k0_2;
import app.actions.s_2;

import k5.p_2;

import x4.k_2;

/**
 * Restart callback that re-invokes renderContent with the captured time, style and content.
 */
public final class ContentRenderer implements p_2 {
    public final long timeMillis;
    public final j0_2 style;
    public final p0.c_2 containerColorLightModerate;

    public ContentRenderer(long nanos,
                              j0_2 modifier,
                              p0.c_2 content,
                              int i) {
        // The constructor's int argument is not stored.
        this.timeMillis = nanos;
        this.style = modifier;
        this.containerColorLightModerate = content;
    }

    @Override
    public final Object d(Object composer, Object changed) {
        // Each call passes s_2.u(385) as the changed flags rather than any captured value.
        int flags = s_2.u(385);

        ComposeUtils.renderContent(timeMillis, style, containerColorLightModerate, (k0_2) composer, flags);

        return k_2.a;
    }


}
