package ui;

import app.actions.Composer;
import app.composition.ComposableLambda;
import app.proxy.ProxyComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The activity's content: the proxy screen with the view model of the hosting owner. */
public final class MainContent {
    public static final ComposableLambda root = new ComposableLambda(-1067594162, false, (Function2) (composer, changed) -> {
        ProxyComposables.ProxyScreen(null, (Composer) composer, 0);
        return Unit.INSTANCE;
    });

    private MainContent() {
    }
}
