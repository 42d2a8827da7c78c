package motion;

import app.actions.ComposerHelpers;

import runtime.MutableValue;

import app.ui.unit.LayoutDirection;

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
    public final int a(app.ui.unit.Density density, LayoutDirection l) {
        return ((t0_2) valueState.getValue()).a(density, l);
    }

    @Override
    public final int b(app.ui.unit.Density density) {
        return ((t0_2) valueState.getValue()).b(density);
    }

    @Override
    public final int c(app.ui.unit.Density density, LayoutDirection l) {
        return ((t0_2) valueState.getValue()).c(density, l);
    }

    @Override
    public final int d(app.ui.unit.Density density) {
        return ((t0_2) valueState.getValue()).d(density);
    }
}
