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

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Route;

import org.junit.Test;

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
        Address address = new Address("config.example", 443, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, proxy, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), system);
        RealCall call = new RealCall(new OkHttpClient(), new Request.Builder().url("https://config.example/adsgasdf435.php").build(), false);
        return new RouteSelector(address, new RouteDatabase(), call, EventListener.NONE);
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
        selector.getFailedRoutes().add(new Route(selector.getAddress(), PROXY, InetSocketAddress.createUnresolved("config.example", 443)));
        assertTrue(selector.hasMoreRoutes());
        assertFalse(new RouteSelector.RouteSelection(List.of()).hasNext());
    }
}
