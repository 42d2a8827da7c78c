package motion;

import app.ui.h2_2;

import c1.p_2;

import d2.j0_2;
import d2.t_2;
import d2.u_2;

import app.actions.k0_2;
import app.actions.s_2;
import app.actions.w1;
import app.actions.w_2;
import app.actions.y1;

public abstract class ComposeUtils {

    public static final u_2 defaultEffect = new u_2(new t_2());

    /**
     * Provides the given value and the merged style as composition locals
     * while composing the content.
     */
    public static final void renderContent(
            long timeMillis,
            j0_2 style,
            p0.c_2 containerColorLightModerate,
            k0_2 composer,
            int changed) {

        composer.X(-684938728);

        // The low bits are 4 if timeMillis changed and 2 if not; the next are 32 if style changed
        // and 16 if not. Unchanged inputs with changed=0 give 2|16=18.
        int dirty = (composer.e(timeMillis) ? 4 : 2) | changed | (composer.f(style) ? 32 : 16);
        // Skipping is allowed only when dirty & 0x93 equals 146. For example, 18 & 0x93 = 18, so
        // the body runs.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            w_2 styleLocal = h2_2.a;
            // The given style is merged onto the style currently provided, not used alone.
            j0_2 merged = ((j0_2) composer.j(styleLocal)).c(style);

            w1[] pList = new w1[2];
            pList[0] = c0.p_2.a.a(new p_2(timeMillis));
            pList[1] = styleLocal.a(merged);

            s_2.b(pList, containerColorLightModerate, composer, 56);

        } else {
            composer.R();
        }
        y1 scope = composer.r();

        if (scope != null) {
            // The restart callback captures the same arguments, so recomposition re-enters with
            // them.
            scope.d = new ContentRenderer(timeMillis, style, containerColorLightModerate, changed);
        }

    }
}
