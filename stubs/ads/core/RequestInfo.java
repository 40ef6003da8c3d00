// Stand-in for the ad SDK's request info, which carries the result a provider hands out.
package ads.core;

public final class RequestInfo {
    public final Object result;

    public RequestInfo(Object result) {
        this.result = result;
    }
}
