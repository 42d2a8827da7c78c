package motion;

import app.telemetry.SemanticsPropertyReceiver;

import app.ui.defaults.b0_2;

import motion.f_2;

import t1.s1_2;

import v0.k_2;

/**
 * N and O always return false, and d always returns true.
 */
public final class ComposeHost extends k_2 implements s1_2 {
    @Override
    public final boolean N() {
        return false;
    }

    @Override
    public final boolean O() {
        return false;
    }

    /**
     * W and g0 run the same traversal over f_2.a, differing only in visitor codes 7 and 8.
     */
    @Override
    public final void W(SemanticsPropertyReceiver sem) {
        b0_2 visitor = new b0_2(7);
        t1.k_2.x(this, f_2.a, visitor);
        content.getClass();
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final void g0() {
        b0_2 visitor = new b0_2(8);
        t1.k_2.x(this, f_2.a, visitor);
    }

    public b0_2 content;
}
