package ads.core;

import java.util.Map;

public final class HttpResponseException extends HttpRequestException {
    public final int code;
    public final Map headers;

    public HttpResponseException(int code, RequestSpec request, Map headers) {
        // The message includes the status code, and the headers are kept for callers.
        super(androidx.appcompat.widget.n0_2.b("Response code: ", code), request, 2004, 1);
        this.code = code;
        this.headers = headers;
    }
}
