/*
 * Supplies a future combining two already-completed null results on ExecutorPool.primary, and
 * reports a fixed version code.
 */
package ads.core;

import ads.config.FlagStore;
import ads.future.FutureResult;

public final class SyncTaskProvider implements TaskSource {
    public final TaskRunner dispatcher;

    public SyncTaskProvider(PooledTaskRunner dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final FutureResult createTaskFuture() {
        CompletedResult first = Results.completed(null);
        FeatureFlag flag = FeatureFlags.syncTaskFlag;
        // The flag's value is unboxed from Boolean, so a null entry for this flag would throw
        // NullPointerException.
        if ((Boolean) FlagStore.instance.values.get(flag)) {
            first = Results.completed(null);
        }

        CompletedResult second = Results.completed(null);
        // The same two results go into both the ordered list and the ResultCombiner, with 1 passed
        // between them.
        ResultList results = ResultLists.of(new FutureResult[]{first, second});
        ResultCombiner combiner = new ResultCombiner(first, 1, second);
        return new CombinedResult(results, true, ExecutorPool.primary, combiner);
    }

    @Override
    public final int getVersionCode() {
        return 47;
    }
}
