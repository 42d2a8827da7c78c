/*
 * Insets that forward every side query to a delegate held in state created by
 * ComposerHelpers.stateOf. Each call reads the state's current value, so replacing that value
 * sends later queries to the new insets.
 */
package motion;

import app.actions.ComposerHelpers;

import runtime.MutableValue;

import app.ui.unit.LayoutDirection;

import app.insets.ComposeInsets;

public final class DelegatingLayout implements ComposeInsets {

    public final MutableValue valueState;

    public DelegatingLayout(ComposeInsets delegate) {
        this.valueState = ComposerHelpers.stateOf(delegate);
    }

    @Override
    public final int getLeft(app.ui.unit.Density density, LayoutDirection l) {
        // Left and right also take the layout direction and pass it through unchanged; top and
        // bottom need only the density.
        return ((ComposeInsets) valueState.getValue()).getLeft(density, l);
    }

    @Override
    public final int getTop(app.ui.unit.Density density) {
        return ((ComposeInsets) valueState.getValue()).getTop(density);
    }

    @Override
    public final int getRight(app.ui.unit.Density density, LayoutDirection l) {
        return ((ComposeInsets) valueState.getValue()).getRight(density, l);
    }

    @Override
    public final int getBottom(app.ui.unit.Density density) {
        return ((ComposeInsets) valueState.getValue()).getBottom(density);
    }
}
