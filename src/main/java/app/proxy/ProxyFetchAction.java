/*
 * Click handler that starts a coroutine for one proxy entry. Each invoke builds a fresh
 * SuspendAction from the captured Clipboard, entry and snackbar host state and launches it on the
 * captured scope. Repeated taps therefore start separate coroutines rather than reusing one.
 */
package app.proxy;

import coroutines.Launcher;

import app.data.ProxyEntry;
import app.ui.SnackbarHostState;
import app.ui.platform.Clipboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.actions.SuspendAction;

public final class ProxyFetchAction implements Function0 {
    public final CoroutineScope scope;
    public final Clipboard dispatcher;
    public final ProxyEntry proxy;
    public final SnackbarHostState listState;

    public ProxyFetchAction(CoroutineScope scope, Clipboard dispatcher, ProxyEntry proxy, SnackbarHostState listState) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.proxy = proxy;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        SnackbarHostState listState = this.listState;
        Clipboard dispatcher = this.dispatcher;
        ProxyEntry proxy = this.proxy;
        SuspendAction action = new SuspendAction(dispatcher, proxy, listState);
        Launcher.launch(scope, null, action, 3);
        return Unit.INSTANCE;
    }
}
