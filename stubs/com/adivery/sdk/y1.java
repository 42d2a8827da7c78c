// Stand-in for a shrinker-merged library Runnable (kind 4: the emoji loader task).
package com.adivery.sdk;

public final class y1 implements Runnable {
    public final Object owner;
    public final Object listener;
    public final Object executor;
    public final int kind;

    public y1(Object owner, Object listener, Object executor, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
