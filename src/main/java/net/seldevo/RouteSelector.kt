/*
 * Tracks which proxies and routes remain to try for one address. The init block fills the proxy
 * list, and failed routes are gathered in a list.
 */
package net.seldevo

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address
import okhttp3.EventListener
import okhttp3.Route

class RouteSelector(
    val address: Address,
    val routeDatabase: RouteDatabase,
    val call: RealCall,
    val eventListener: EventListener
) {
    var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    val failedRoutes: ArrayList<Route> = ArrayList()

    var nextProxyIndex: Int = 0
    var proxies: List<Proxy> = emptyList()

    init {
        // Resolve the proxies to try for the address URL and its configured proxy.
        proxies = SelectProxies(this, address.url, address.proxy).invoke()
        nextProxyIndex = 0
    }

    fun hasMoreRoutes(): Boolean {
        // For example, with 2 proxies and nextProxyIndex at 2, this is false, but one entry in
        // failedRoutes makes it true.
        return nextProxyIndex < proxies.size || failedRoutes.isNotEmpty()
    }

    class RouteSelection(
        val routes: List<Route>
    ) {
        /**
         * Index of the next route to hand out. hasNext is false once it reaches routes.size, and
         * at once for an empty list.
         */
        var nextRouteIndex = 0

        fun hasNext(): Boolean {
            return nextRouteIndex < routes.size
        }
    }
}
