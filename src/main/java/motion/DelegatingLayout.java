package motion;

import app.actions.ComposerHelpers;

import runtime.MutableValue;

import o2.l_2;

import r.t0_2;

public final class DelegatingLayout implements t0_2 {

    public final MutableValue valueState;

    /**
     * The delegate is held in a state object. All four methods read its current value at call
     * time.
     */
    public DelegatingLayout(t0_2 delegate) {
        this.valueState = ComposerHelpers.stateOf(delegate);
    }

    @Override
    public final int a(o2.c_2 density, l_2 l) {
        return ((t0_2) valueState.getValue()).a(density, l);
    }

    @Override
    public final int b(o2.c_2 density) {
        return ((t0_2) valueState.getValue()).b(density);
    }

    @Override
    public final int c(o2.c_2 density, l_2 l) {
        return ((t0_2) valueState.getValue()).c(density, l);
    }

    @Override
    public final int d(o2.c_2 density) {
        return ((t0_2) valueState.getValue()).d(density);
    }
}
