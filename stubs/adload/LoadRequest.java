// Stand-in for the Google ad SDK's ad request as the app builds it: the request data it carries.
package adload;

public final class LoadRequest {
    public final adclient.RequestData requestData;

    public LoadRequest(adclient.RequestData requestData) { this.requestData = requestData; }
}
