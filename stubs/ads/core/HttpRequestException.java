// Stand-in for the media library's HTTP data source exception and the request spec it carries.
package ads.core;

import java.io.IOException;

public class HttpRequestException extends IOException {
    public final RequestSpec request;
    public final int errorCode;
    public final int type;

    public HttpRequestException(String message, RequestSpec request, int errorCode, int type) {
        super(message);
        this.request = request;
        this.errorCode = errorCode;
        this.type = type;
    }
}

final class RequestSpec {
    final android.net.Uri uri;

    RequestSpec(android.net.Uri uri) { this.uri = uri; }
}
