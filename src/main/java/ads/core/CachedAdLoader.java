/*
 * Produces a future for an ad request by consulting a cache store through a wa1 built on each
 * call, with no context when called through a. An entry already held by wa1 is used directly.
 * Otherwise the entry is built at once, or, when jl.a is on, read only after a GET_CACHE_KEY task
 * resolves the key. The entry future is then transformed by la1, and any Exception is recovered by
 * ma1, on the executor.
 */
package ads.core;

import java.util.concurrent.Executor;

public final class CachedAdLoader implements ab1 {
    public final cd1 cacheStore;
    public final Executor executor;
    public final xj lock = new xj(null);

    public CachedAdLoader(cd1 cacheStore, s20 executor) {
        this.cacheStore = cacheStore;
        this.executor = executor;
    }

    @Override // x4.ab1
    public final w6.a_2 a(gv adRequest, za1 signal) {
        return loadFromCache(adRequest, signal, null);
    }

    public final w6.a_2 loadFromCache(gv adRequest, za1 signal, xf0 adContext) {
        cd1 store;
        Executor loadExecutor;
        wa1 cachedAd = new wa1(store = this.cacheStore, adContext, loadExecutor = this.executor);
        va1 cachedEntry = cachedAd.d;
        w6.a_2 entryFuture;
        if (cachedEntry == null) {
            w6.a_2 loadedFuture;
            // With the flag off, the entry is built immediately from cachedAd.a(), stored back
            // into cachedAd.d, and wrapped in a completed future.
            if (!(Boolean) jl.a.d()) {
                loadedFuture = ar1.w(cachedAd.d = new va1(null, cachedAd.a()));
            } else {
                // resolve the cache key first, then read the cached entry
                se0 components = adContext.b();
                hd1 keyGenerator = ((dd1) store).b;
                he1 taskGraph = components.c;
                je1 task = je1.GET_CACHE_KEY;
                be1 keyTask = taskGraph.b(components.i.a(), task).d(new qe0(components, 0, keyGenerator)).a();
                ar1.D(keyTask, new p90(1, components), components.j);
                // ua1 reads the entry once the key future completes, and a gu0 failure is mapped
                // by ta1 instead of failing the chain.
                loadedFuture = ar1.u(ar1.y(uq1.q(keyTask), new ua1(0, cachedAd), loadExecutor), gu0.class, new ta1(0, cachedAd), loadExecutor);
            }
            entryFuture = ar1.y(loadedFuture, sa1.a, loadExecutor);
        } else {
            entryFuture = ar1.w(cachedEntry);
        }
        return ar1.u(ar1.z(uq1.q(entryFuture), new la1(this, adContext), this.executor), Exception.class, new ma1(), this.executor);
    }

    @Override // x4.ab1
    public final Object i() {
        return null;
    }
}
