/*
 * Fills a lazy list for a loaded batch. Each proxy gets one item, drawn by a ProxyListItem that
 * shares the scope, clipboard, context and snackbar state, and then one fixed item follows at the
 * end.
 */
package app.proxy;

import android.content.Context;

import app.composition.ComposableLambda;
import app.lazy.ListContent;
import app.ui.SnackbarHostState;
import app.ui.platform.Clipboard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/** The lazy list of a loaded batch: one card per proxy, then the 8-unit spacer item. */
public final class ProxyListContent implements Function1 {
    public final ProxyLoadSuccess success;
    public final CoroutineScope scope;
    public final Clipboard clipboard;
    public final Context context;
    public final SnackbarHostState snackbarState;

    public ProxyListContent(ProxyLoadSuccess success, CoroutineScope scope, Clipboard clipboard, Context context, SnackbarHostState snackbarState) {
        this.success = success;
        this.scope = scope;
        this.clipboard = clipboard;
        this.context = context;
        this.snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object obj) {
        ListContent list = (ListContent) obj;
        // The proxies are read from the batch each time the list content runs, not when this
        // object is built. An empty batch still gets the trailing item.
        List proxies = success.batch.proxies;
        list.items(proxies.size(), null, null, new ComposableLambda(-632812321, true, new ProxyListItem(proxies, scope, clipboard, context, snackbarState)));
        list.item(null, null, ProxyComposables.ContentLambda);
        return Unit.INSTANCE;
    }
}
