// Stand-in for the Google ad SDK's request parcel builder: the parcel keeps the app context and request data.
package adclient;

import android.content.Context;

public final class RequestParcels {
    public final Context appContext;
    public final RequestData requestData;

    private RequestParcels(Context appContext, RequestData requestData) {
        this.appContext = appContext;
        this.requestData = requestData;
    }

    public static RequestParcels build(Context appContext, RequestData requestData) {
        return new RequestParcels(appContext, requestData);
    }
}
