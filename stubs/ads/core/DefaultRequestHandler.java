// Stand-in for the ad SDK's default request handler: answers a request through the resolver it is given.
package ads.core;

import w6.PendingResult;
import w6.a_2;

public final class DefaultRequestHandler implements RequestHandler {
    @Override
    public PendingResult dispatch(AdRequest request, ResponseResolver responseResolver) {
        return handle(request, responseResolver, null);
    }

    @Override
    public Object getCallback() { return null; }

    PendingResult handle(AdRequest request, ResponseResolver responseResolver, DispatchCallback callback) {
        a_2 out = new a_2();
        try {
            out.complete(responseResolver.resolve(request));
        } catch (Exception e) {
            out.completeExceptionally(e);
        }
        return out;
    }
}
