/*
 * Defers a lookup: each call wraps a new LookupTask over the store and key, with the constant 2 as
 * its middle argument, in a DeferredResult.
 */
package app.analytics;

import java.util.concurrent.Callable;

import lookup.LookupTask;

import measurement.DeferredResult;

public final class SessionCallable implements Callable {
    public final DataStore store;
    public final String key;

    public SessionCallable(DataStore store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object call() {
        return new DeferredResult(new LookupTask(this.store, 2, this.key));
    }
}
