// Stand-in for the ad SDK's task-side future helpers; hands on to w6.a_2.
package ads.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import ads.future.FutureResult;
import w6.a_2;

final class Results {
    static CompletedResult completed(Object value) {
        CompletedResult out = new CompletedResult();
        out.complete(value);
        return out;
    }
}

final class CompletedResult extends a_2 { }

final class ResultList extends ArrayList<Object> { }

final class ResultLists {
    static ResultList of(FutureResult[] futures) {
        ResultList list = new ResultList();
        list.addAll(Arrays.asList(futures));
        return list;
    }
}

interface TaskSource {
    FutureResult createTaskFuture();

    int getVersionCode();
}

// Gives the values of both futures, in order.
final class ResultCombiner implements Callable<Object> {
    final FutureResult first;
    final int kind;
    final FutureResult second;

    ResultCombiner(FutureResult first, int kind, FutureResult second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object call() throws Exception { return Arrays.asList(this.first.get(), this.second.get()); }
}

// Runs the combiner on the executor once every future has settled; fails first when one failed and all must succeed.
final class CombinedResult extends a_2 {
    CombinedResult(ResultList futures, boolean allMustSucceed, Executor executor, Callable<Object> combiner) {
        CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).whenComplete((value, error) -> {
            if (error != null && allMustSucceed) {
                settle(null, error);
                return;
            }
            executor.execute(() -> {
                try {
                    complete(combiner.call());
                } catch (Exception e) {
                    completeExceptionally(e);
                }
            });
        });
    }
}
