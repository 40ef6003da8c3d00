package net.seldevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Test;

import x8.a_2;
import x8.b0_2;
import x8.h0_2;
import x8.r_2;
import x8.z_2;

public class RouteSelectorTest {
    private static final Proxy PROXY = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.example", 8080));

    private static RouteSelector selector(Proxy proxy, List<Proxy> offered) {
        ProxySelector system = new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return offered;
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        };
        a_2 address = new a_2(HttpUrl.get("https://config.example/adsgasdf435.php"), proxy, system);
        RealCall call = new RealCall(new z_2(), new b0_2.a_2().d("https://config.example/adsgasdf435.php").a(), false);
        return new RouteSelector(address, new RouteDatabase(), call, new r_2());
    }

    @Test
    public void proxiesComeFromTheAddressOrTheSystemSelector() {
        RouteSelector direct = selector(null, List.of());
        assertEquals(List.of(Proxy.NO_PROXY), direct.getProxies());
        assertTrue(direct.hasMoreRoutes());
        assertEquals(List.of(PROXY), selector(PROXY, List.of(Proxy.NO_PROXY)).getProxies());
        assertEquals(List.of(PROXY, Proxy.NO_PROXY), selector(null, List.of(PROXY, Proxy.NO_PROXY)).getProxies());
    }

    @Test
    public void failedRoutesKeepRoutesComingAfterEveryProxyIsUsed() {
        RouteSelector selector = selector(PROXY, null);
        selector.setNextProxyIndex(1);
        assertFalse(selector.hasMoreRoutes());
        selector.getFailedRoutes().add(new h0_2(selector.getAddress(), PROXY, InetSocketAddress.createUnresolved("config.example", 443)));
        assertTrue(selector.hasMoreRoutes());
        assertFalse(new RouteSelector.RouteSelection(List.of()).hasNext());
    }
}
