package app.proxy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import context.EmptyContext;
import context.TaskContext;

import coroutines.Dispatch;
import coroutines.Launcher;
import coroutines.ParentTask;

import flow.Flows;
import flow.MutableFlow;
import flow.ReadOnlyFlow;

import lang.UnimplementedError;

import mainthread.MainLoader;

import runtime.MutableValue;
import runtime.RuntimeHelpers;

import scheduling.SchedulerDispatcher;

import scope.CloseableScope;

public final class ProxyViewModel extends ViewModel {
    public final MutableFlow uiState = Flows.create(IdleState.INSTANCE);
    public final ReadOnlyFlow uiScope = new ReadOnlyFlow(uiState, null);
    public final MutableValue loading;

    public ProxyViewModel() {
        this.loading = RuntimeHelpers.stateOf(Boolean.FALSE);
        // Loading starts in the constructor, so the state leaves Idle as soon as the model is
        // created.
        load();
    }

    public final void load() {
        MutableFlow uiState = this.uiState;
        LoadingState loadingState = LoadingState.INSTANCE;
        uiState.replace(null, loadingState);
        CloseableScope sc;
        // The scope is looked up and created under this lock, so concurrent calls register only
        // one scope under the key.
        synchronized (j0_2.d) {
            sc = (CloseableScope) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (sc == null) {
                TaskContext ctx = EmptyContext.INSTANCE;
                try {
                    SchedulerDispatcher defaultDispatcher = Dispatch.defaultDispatcher;
                    ctx = MainLoader.dispatcher.immediate;
                } catch (UnimplementedError | IllegalStateException e) {
                    // No main dispatcher available: keep the empty context
                }
                // Created once, then stored as a closeable, so later load calls reuse it rather
                // than making another.
                sc = new CloseableScope(ctx.plus(new ParentTask(null)));
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", sc);
            }
        }
        // Every call launches a new load job; earlier jobs keep running in the same scope.
        Launcher.launch(sc, null, new ProxyLoadContinuation(this, null, 0), 3);
    }
}
