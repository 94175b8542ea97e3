// Stand-in for the tether client com.google.wear.tether.TetherConfigurationClient: one
// process-wide tether state (tethered by default) that a run sets with setTetherState; the cached
// and fetched state both read it, and state listeners are told of each change on their executors.
package com.google.wear.tether;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class TetherConfigurationClient {
    private static final TetherConfigurationClient INSTANCE = new TetherConfigurationClient();

    private static volatile TetherState state = new TetherState(true);
    private static final Map<TetherStateListener, Executor> listeners = new ConcurrentHashMap<>();

    private TetherConfigurationClient() {}

    public static TetherConfigurationClient getClient(Context context) {
        return INSTANCE;
    }

    /** Sets the process-wide state and tells the listeners. */
    public static void setTetherState(boolean tethered) {
        TetherState newState = new TetherState(tethered);
        state = newState;
        for (Map.Entry<TetherStateListener, Executor> entry : listeners.entrySet()) {
            TetherStateListener listener = entry.getKey();
            entry.getValue().execute(() -> listener.onTetherStateChanged(newState));
        }
    }

    public TetherState getCachedTetherState() {
        return state;
    }

    public CompletableFuture<TetherState> fetchTetherState() {
        return CompletableFuture.completedFuture(state);
    }

    public void addTetherStateChangeListener(Executor executor, TetherStateListener listener) {
        listeners.put(listener, executor);
    }

    public void removeTetherStateChangeListener(TetherStateListener listener) {
        listeners.remove(listener);
    }

    /** Config-version listeners: this stand-in has no config version, so none is told anything. */
    public void addTetherStateChangeListener(Executor executor, IntConsumer listener) {}

    public void removeTetherStateChangeListener(IntConsumer listener) {}
}
