// Stand-in for the ad SDK's request handler type: dispatches an ad request and exposes its callback.
package ads.core;

public interface RequestHandler {
    w6.PendingResult dispatch(AdRequest request, ResponseResolver responseResolver);

    Object getCallback();
}
