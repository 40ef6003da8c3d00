/*
 * Turns a topics request failure into a GetTopicsResponse built from ro1.t. It first passes the
 * Throwable, with a tag, to v3.r_2.A.g.f.
 */
package ads.core;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;

public final class GetTopicsErrorHandler implements mq1 {

    public static final GetTopicsErrorHandler INSTANCE = new GetTopicsErrorHandler();

    @Override
    public final w6.a_2 onError(Object error) {
        Throwable throwable = (Throwable) error;
        v3.r_2.A.g.f("GetTopicsApiWithRecordObservationActionHandler", throwable);
        return ar1.w(new GetTopicsResponse(ro1.t));
    }
}
