package net.seldevo

import java.net.InetSocketAddress
import java.net.Proxy
import x8.a_2
import x8.h0_2
import x8.r_2

class RouteSelector(
    val address: a_2,
    val routeDatabase: RouteDatabase,
    val call: RealCall,
    val eventListener: r_2
) {
    var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    val failedRoutes: ArrayList<h0_2> = ArrayList()

    var nextProxyIndex: Int = 0
    var proxies: List<Proxy> = emptyList()

    init {
        // Resolve the proxies to try for the address URL and its configured proxy.
        proxies = SelectProxies(this, address.j, address.a).invoke()
        nextProxyIndex = 0
    }

    fun hasMoreRoutes(): Boolean {
        // More routes remain while untried proxies are left or failedRoutes still holds entries,
        // even after every proxy has been used.
        return nextProxyIndex < proxies.size || failedRoutes.isNotEmpty()
    }

    class RouteSelection(
        val routes: List<h0_2>
    ) {
        /**
         * Cursor into routes; hasNext turns false once it reaches routes.size, so an empty list
         * yields nothing.
         */
        var nextRouteIndex = 0

        fun hasNext(): Boolean {
            return nextRouteIndex < routes.size
        }
    }
}
