// Stand-in for the ad SDK's listenable future, under the name the code calls; the one future class.
package w6;

import java.util.concurrent.CompletableFuture;

public class a_2 extends CompletableFuture<Object> implements PendingResult, async.AsyncResult, ads.future.FutureResult {
    // Settles this future as other settled, unwrapping CompletableFuture's wrapper exceptions.
    public final void settle(Object value, Throwable error) {
        error = cause(error);
        if (error == null) {
            complete(value);
        } else {
            completeExceptionally(error);
        }
    }

    public static Throwable cause(Throwable error) {
        while (error instanceof java.util.concurrent.CompletionException && error.getCause() != null) {
            error = error.getCause();
        }
        return error;
    }
}
