package app.proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The refresh button's click: loads a new batch. */
public final class RefreshAction implements Function0 {
    public final ProxyViewModel viewModel;

    public RefreshAction(ProxyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.load();
        return Unit.INSTANCE;
    }
}
