/*
 * Item content for a lazy list of proxy entries. For a given index it reads the entry from the
 * captured list and draws its card with fetch, share and open actions. Each action is remembered
 * across recompositions and rebuilt only when its captured inputs or the entry change. Change
 * flags from the caller are completed here before deciding whether the body may be skipped.
 */
package app.proxy;

import android.content.Context;

import app.actions.Composer;
import app.data.ProxyEntry;
import app.lazy.ItemScope;
import app.ui.SnackbarHostState;
import app.ui.platform.Clipboard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

import runtime.EmptyMarker;
import runtime.Slots;

public final class ProxyListItem implements Function4 {
    public final List proxies;
    public final CoroutineScope scope;
    public final Clipboard dispatcher;
    public final Context context;
    public final SnackbarHostState listState;

    public ProxyListItem(List proxies, CoroutineScope scope, Clipboard dispatcher, Context context, SnackbarHostState listState) {
        this.proxies = proxies;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.context = context;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object item, Object index, Object content, Object flags) {
        ItemScope itemScope = (ItemScope) item;
        int position = ((Number) index).intValue();
        Composer au = (Composer) content;
        int changed = ((Number) flags).intValue();
        int i;
        // Bits 0x6 describe the item scope. If the caller left them zero, the composer is asked,
        // and 4 is set when the scope changed or 2 when it did not. Bits 0x30 are handled the same
        // way for position, using 32 or 16.
        if ((changed & 6) == 0) {
            i = (au.changed(itemScope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= au.changed(position) ? 32 : 16;
        }
        // Worked case: flags 0 with nothing changed gives i = 2 | 16 = 18. Since 18 & 0x93 is 18,
        // not 146, the body runs.
        if (au.shouldExecute(i & 1, (i & 0x93) != 146)) {
            // position must be a valid index into proxies; otherwise List.get throws.
            ProxyEntry p = (ProxyEntry) this.proxies.get(position);
            au.startReplaceGroup(723093103);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = au.changedInstance(scope);
            Clipboard dispatcher = this.dispatcher;
            // The fetch action is recreated when the scope, clipboard or entry changes, or when
            // the slot still holds Slots.empty on first composition.
            boolean fetchInvalid = scopeChanged | au.changedInstance(dispatcher) | au.changed(p);
            Object fetch = au.rememberedValue();
            EmptyMarker empty = Slots.empty;
            if (fetchInvalid || fetch == empty) {
                fetch = new ProxyFetchAction(scope, dispatcher, p, listState);
                au.updateRememberedValue(fetch);
            }
            Function0 onFetch = (Function0) fetch;
            Context context = this.context;
            boolean shareInvalid = au.changedInstance(context) | au.changed(p);
            Object share = au.rememberedValue();
            if (shareInvalid || share == empty) {
                // Share and open are ProxyLinkAction kinds 0 and 1. Both are invalidated by the
                // same inputs: context and entry.
                share = new ProxyLinkAction(context, p, 0);
                au.updateRememberedValue(share);
            }
            Function0 onShare = (Function0) share;
            boolean openInvalid = au.changedInstance(context) | au.changed(p);
            Object open = au.rememberedValue();
            if (openInvalid || open == empty) {
                open = new ProxyLinkAction(context, p, 1);
                au.updateRememberedValue(open);
            }
            ProxyComposables.proxyCard(p, onFetch, onShare, (Function0) open, au, 0);
            au.end(false);
        } else {
            au.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
