// Stand-in for the measurement SDK's store lookup task: reads a key from the store when called.
package lookup;

import java.util.concurrent.Callable;

import app.analytics.DataStore;

public final class LookupTask implements Callable<Object> {
    public final DataStore store;
    public final int kind;
    public final String key;

    public LookupTask(DataStore store, int kind, String key) {
        this.store = store;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object call() {
        return this.store.values.get(this.key);
    }
}
