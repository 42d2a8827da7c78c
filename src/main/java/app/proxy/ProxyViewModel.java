/*
 * Holds the proxy screen's UI state as a StateFlow that starts at IdleState, and starts a load as
 * soon as it is created. load sets LoadingState, then gets or lazily creates a coroutine scope
 * stored as a closeable under the view model scope key. It then launches ProxyLoadContinuation on
 * that scope. uiState exposes the same flow without the setter.
 */
package app.proxy;

import androidx.lifecycle.ViewModel;

import app.actions.ComposerHelpers;

import coroutines.Launcher;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import runtime.MutableValue;

import scope.CloseableScope;

public final class ProxyViewModel extends ViewModel {
    public final MutableStateFlow mutableUiState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    public final StateFlow uiState = FlowKt.asStateFlow(mutableUiState);
    public final MutableValue loading;

    public ProxyViewModel() {
        // loading starts false, and nothing in this class changes it.
        this.loading = ComposerHelpers.stateOf(Boolean.FALSE);
        // load runs from the constructor, so each new view model begins fetching immediately.
        load();
    }

    public final void load() {
        MutableStateFlow uiState = this.mutableUiState;
        LoadingState loadingState = LoadingState.INSTANCE;
        uiState.setValue(loadingState);
        CloseableScope sc;
        // Under the lock, get-or-create is atomic, so concurrent load calls share one scope
        // instead of registering two under the same key.
        synchronized (CloseableScope.LOCK) {
            sc = (CloseableScope) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (sc == null) {
                CoroutineContext ctx = EmptyCoroutineContext.INSTANCE;
                try {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The main immediate dispatcher is preferred. When looking it up throws, the
                    // scope is built from the empty context plus the supervisor job.
                    ctx = Dispatchers.getMain().getImmediate();
                } catch (NotImplementedError | IllegalStateException e) {
                    // No main dispatcher available: keep the empty context
                }
                // With a SupervisorJob, a failing child does not cancel the scope, so later loads
                // can still be launched on it.
                sc = new CloseableScope(ctx.plus(SupervisorKt.SupervisorJob(null)));
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", sc);
            }
        }
        Launcher.launch(sc, null, new ProxyLoadContinuation(this, null, 0), 3);
    }
}
