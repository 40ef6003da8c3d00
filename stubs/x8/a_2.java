// Stand-in for OkHttp's address, under the name the code calls: the URL (j), its configured proxy (a) and the proxy selector.
package x8;

import java.net.Proxy;
import java.net.ProxySelector;

import okhttp3.HttpUrl;

public final class a_2 {
    public final HttpUrl j;
    public final Proxy a;
    public final ProxySelector proxySelector;

    public a_2(HttpUrl url, Proxy proxy, ProxySelector proxySelector) {
        this.j = url;
        this.a = proxy;
        this.proxySelector = proxySelector;
    }
}
