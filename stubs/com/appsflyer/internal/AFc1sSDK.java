// Stand-in for AppsFlyer's request cache, under the name the code calls: b drops the entries older than its limit.
package com.appsflyer.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AFc1sSDK {
    public final Map<String, Long> cachedAt = new ConcurrentHashMap<>();
    public final long maxAgeMillis;

    public AFc1sSDK(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    public static void b(AFc1sSDK cache) {
        long oldest = System.currentTimeMillis() - cache.maxAgeMillis;
        cache.cachedAt.values().removeIf(time -> time < oldest);
    }
}
