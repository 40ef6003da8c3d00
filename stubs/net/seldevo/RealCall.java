// Stand-in for OkHttp's call: sends the request through okhttp3 to the backend stand-in named by the system property app.backend (path, query and Host kept), never to the host in the URL.
package net.seldevo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import x8.Response;
import x8.ResponseBody;
import x8.b0_2;
import x8.z_2;

public final class RealCall {
    public static final String BACKEND_PROPERTY = "app.backend";
    public final z_2 client;
    public final b0_2 originalRequest;
    public final boolean forWebSocket;

    public RealCall(z_2 client, b0_2 originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    public Response execute() throws IOException {
        HttpUrl original = HttpUrl.get(this.originalRequest.url);
        HttpUrl backend = HttpUrl.get(System.getProperty(BACKEND_PROPERTY, "http://127.0.0.1:8089"));
        HttpUrl target = backend.newBuilder().encodedPath(original.encodedPath())
                .encodedQuery(original.encodedQuery()).build();
        Object body = this.originalRequest.body;
        RequestBody requestBody = body == null ? null : body instanceof x8.s
                ? ((x8.s) body).toRequestBody() : ((x8.y_2) body).toRequestBody();
        Request request = new Request.Builder().url(target).header("Host", original.host())
                .method(this.originalRequest.method, requestBody).build();
        try (okhttp3.Response response = this.client.client.newCall(request).execute()) {
            return new Response(response.code(), response.headers(), new ResponseBody(response.body().string()));
        }
    }
}
