// Stand-in for OkHttp's call: sends the request through okhttp3 to the backend stand-in named by the system property app.backend (path, query and Host kept), never to the host in the URL.
package net.seldevo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RealCall {
    public static final String BACKEND_PROPERTY = "app.backend";
    public final OkHttpClient client;
    public final Request originalRequest;
    public final boolean forWebSocket;

    public RealCall(OkHttpClient client, Request originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    // The answer comes back with its body read whole, so the connection is released at once.
    public Response execute() throws IOException {
        HttpUrl original = this.originalRequest.url();
        HttpUrl backend = HttpUrl.get(System.getProperty(BACKEND_PROPERTY, "http://127.0.0.1:8089"));
        HttpUrl target = backend.newBuilder().encodedPath(original.encodedPath())
                .encodedQuery(original.encodedQuery()).build();
        Request request = this.originalRequest.newBuilder().url(target).header("Host", original.host()).build();
        try (Response response = this.client.newCall(request).execute()) {
            ResponseBody body = ResponseBody.create(response.body().bytes(), response.body().contentType());
            return response.newBuilder().body(body).build();
        }
    }
}
