// Stand-in for OkHttp's route, under the name the code calls: an address reached through one proxy at one socket address.
package x8;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class h0_2 {
    public final a_2 address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public h0_2(a_2 address, Proxy proxy, InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }
}
