package app.proxy;

import android.content.Context;

import coroutines.TaskScope;

import data.ProxyHolder;

import functions.Action;
import functions.Action4;

import java.util.List;

import lang.Done;

import lazy.ItemScope;

import material.ListStateHolder;

import platform.ProxyDispatcher;

import runtime.EmptyMarker;
import runtime.Slots;
import runtime.UiComposer;

public final class ProxyListItem implements Action4 {
    public final List proxies;
    public final TaskScope scope;
    public final ProxyDispatcher dispatcher;
    public final Context context;
    public final ListStateHolder listState;

    public ProxyListItem(List proxies, TaskScope scope, ProxyDispatcher dispatcher, Context context, ListStateHolder listState) {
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
        UiComposer au = (UiComposer) content;
        int changed = ((Number) flags).intValue();
        int i;
        if ((changed & 6) == 0) {
            i = (au.changed(itemScope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Bits 0x30 describe position: 32 means changed, 16 means unchanged; when neither is set
        // the composer compares it.
        if ((changed & 0x30) == 0) {
            i |= au.changedValue(position) ? 32 : 16;
        }
        // The body is skipped only when the flags masked with 0x93 equal 146 (0x92).
        if (au.shouldRun(i & 1, (i & 0x93) != 146)) {
            ProxyHolder p = (ProxyHolder) this.proxies.get(position);
            au.startGroup(723093103);
            TaskScope scope = this.scope;
            boolean scopeChanged = au.changedInstance(scope);
            ProxyDispatcher dispatcher = this.dispatcher;
            // | keeps every change check running each pass. A different proxy p rebuilds all three
            // callbacks.
            boolean fetchInvalid = scopeChanged | au.changedInstance(dispatcher) | au.changed(p);
            // The fetch, share and open slots are read in this fixed order on every pass.
            Object fetch = au.remembered();
            EmptyMarker empty = Slots.empty;
            if (fetchInvalid || fetch == empty) {
                fetch = new ProxyFetchAction(scope, dispatcher, p, listState);
                au.remember(fetch);
            }
            Action onFetch = (Action) fetch;
            Context context = this.context;
            // Share and open depend only on context and p, not on scope or dispatcher.
            boolean shareInvalid = au.changedInstance(context) | au.changed(p);
            Object share = au.remembered();
            if (shareInvalid || share == empty) {
                share = new ProxyLinkAction(context, p, 0);
                au.remember(share);
            }
            Action onShare = (Action) share;
            boolean openInvalid = au.changedInstance(context) | au.changed(p);
            Object open = au.remembered();
            if (openInvalid || open == empty) {
                open = new ProxyLinkAction(context, p, 1);
                au.remember(open);
            }
            ProxyComposables.proxyCard(p, onFetch, onShare, (Action) open, au, 0);
            au.end(false);
        } else {
            au.skip();
        }
        return Done.INSTANCE;
    }
}
