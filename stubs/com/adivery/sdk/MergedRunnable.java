// Stand-in for a shrinker-merged library Runnable (kind 4: the emoji loader task).
package com.adivery.sdk;

import java.util.concurrent.ExecutorService;

import loading.Listener;

public final class MergedRunnable implements Runnable {
    public final Object owner;
    public final Object listener;
    public final Object executor;
    public final int kind;

    public MergedRunnable(Object owner, Object listener, Object executor, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.executor = executor;
        this.kind = kind;
    }

    /** No emoji font provider is installed here, so the load fails: the listener is told and the executor shut down. */
    @Override
    public void run() {
        try {
            ((Listener) listener).onFailed(new IllegalStateException("No emoji font provider is available"));
        } finally {
            ((ExecutorService) executor).shutdown();
        }
    }
}
