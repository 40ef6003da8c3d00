// Stand-in for OkHttp's response: status code, headers and the body read whole.
package x8;

import okhttp3.Headers;

public final class Response {
    public final int s;
    public final Headers headers;
    public final ResponseBody v;

    public Response(int code, Headers headers, ResponseBody body) {
        this.s = code;
        this.headers = headers;
        this.v = body;
    }
}
