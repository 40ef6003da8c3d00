// Stand-in for the ad SDK's request dispatch parts: request, cached response, resolver, callback, timer.
package ads.core;

import w6.PendingResult;
import w6.a_2;

final class AdRequest {
    final Object override;

    AdRequest(Object override) { this.override = override; }
}

final class CachedResponse {
    final Object body;

    CachedResponse(Object body) { this.body = body; }
}

interface ResponseResolver { Object resolve(AdRequest request) throws Exception; }

interface DispatchCallback { ResponseTimer timer(); }

// Notes when the response was asked for and when it was handed back.
final class ResponseTimer {
    long startedNanos;
    long finishedNanos;

    PendingResult start(PendingResult result) {
        this.startedNanos = System.nanoTime();
        return result;
    }

    PendingResult finish(PendingResult result) {
        this.finishedNanos = System.nanoTime();
        return result;
    }
}

final class ResultFutures {
    static PendingResult immediate(Object value) { return ar1.w(value); }
}
