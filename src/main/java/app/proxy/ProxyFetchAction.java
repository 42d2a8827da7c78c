package app.proxy;

import coroutines.Launcher;
import coroutines.TaskScope;

import data.ProxyHolder;

import functions.Action;

import lang.Done;

import material.ListStateHolder;

import platform.ProxyDispatcher;

import app.actions.SuspendAction;

public final class ProxyFetchAction implements Action {
    public final TaskScope scope;
    public final ProxyDispatcher dispatcher;
    public final ProxyHolder proxy;
    public final ListStateHolder listState;

    public ProxyFetchAction(TaskScope scope, ProxyDispatcher dispatcher, ProxyHolder proxy, ListStateHolder listState) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.proxy = proxy;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        ListStateHolder listState = this.listState;
        ProxyDispatcher dispatcher = this.dispatcher;
        ProxyHolder proxy = this.proxy;
        SuspendAction action = new SuspendAction(dispatcher, proxy, listState, null, 3);
        Launcher.launch(scope, null, action, 3);
        return Done.INSTANCE;
    }
}
