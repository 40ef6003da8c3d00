package ads.core;

public final class RequestDispatcher implements RequestHandler {
    public DispatchCallback pendingCallback;
    public final RequestHandler delegate;

    public RequestDispatcher(DefaultRequestHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final w6.PendingResult dispatch(AdRequest request, ResponseResolver responseResolver) {
        // dispatch passes no callback.
        return dispatchWithCallback(request, responseResolver, null);
    }

    @Override
    public final synchronized Object getCallback() {
        return this.pendingCallback;
    }

    /**
     * Synchronized with getCallback, so storing the callback and dispatching happen under one
     * lock. Each call replaces the previous callback.
     */
    public final synchronized w6.PendingResult dispatchWithCallback(AdRequest request, ResponseResolver responseResolver, DispatchCallback callback) {
        this.pendingCallback = callback;
        // A request carrying an override is answered from it at once, timed through the callback's
        // timer (a fresh one when there is no callback), without reaching the delegate.
        if (request.override != null) {
            ResponseTimer timer = callback != null ? callback.timer() : new ResponseTimer();
            return timer.finish(timer.start(ResultFutures.immediate((CachedResponse) request.override)));
        }
        // The constructor accepts only a DefaultRequestHandler, so this cast holds.
        return ((DefaultRequestHandler) this.delegate).handle(request, responseResolver, callback);
    }
}
