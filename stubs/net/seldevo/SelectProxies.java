// Stand-in for OkHttp's proxy choice of a route selector, under the name the code calls; asks java.net's ProxySelector.
package net.seldevo;

import java.net.Proxy;
import java.net.URI;
import java.util.List;

import okhttp3.HttpUrl;

public final class SelectProxies {
    private final RouteSelector selector;
    private final HttpUrl url;
    private final Proxy proxy;

    public SelectProxies(RouteSelector selector, HttpUrl url, Proxy proxy) {
        this.selector = selector;
        this.url = url;
        this.proxy = proxy;
    }

    public List<Proxy> invoke() {
        if (this.proxy != null)
            return List.of(this.proxy);
        URI uri = this.url.uri();
        if (uri.getHost() == null)
            return List.of(Proxy.NO_PROXY);
        List<Proxy> proxies = this.selector.getAddress().proxySelector().select(uri);
        return proxies == null || proxies.isEmpty() ? List.of(Proxy.NO_PROXY) : List.copyOf(proxies);
    }
}
