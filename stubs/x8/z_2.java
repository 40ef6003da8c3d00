// Stand-in for OkHttp's client, under the name the code calls; hands on to okhttp3.
package x8;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class z_2 {
    static final OkHttpClient shared = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    public final OkHttpClient client = shared;
}
