/*
 * Casts the callback to a progress callback and calls onProgress. The current and total counts
 * passed in are not stored.
 */
package app.reporting;

public final class CallbackRunnable implements Runnable {
    public final ApiRequest.Callback callback;

    public CallbackRunnable(ApiRequest.Callback callback, long current, long total) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((ApiRequest.ProgressCallback) this.callback).onProgress();
    }
}
