/*
 * An HTTP data source failure that carries the response code and headers. The message reads, for
 * example, "Response code: 404", and the error is tagged as a bad HTTP status raised during open.
 */
package ads.core;

import java.util.Map;

public final class HttpResponseException extends HttpDataSourceException {
    public final int code;
    public final Map headers;

    public HttpResponseException(int code, DataSpec request, Map headers) {
        super("Response code: " + code, request, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, TYPE_OPEN);
        this.code = code;
        this.headers = headers;
    }
}
