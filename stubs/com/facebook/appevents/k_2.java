// Stand-in for the Facebook SDK's app event queue's add: keeps each event under its token and app pair until a flush.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class k_2 {
    public static final Map<AccessTokenAppIdPair, List<AppEvent>> pending = new ConcurrentHashMap<>();

    public static void a(AccessTokenAppIdPair accessTokenAppId, AppEvent appEvent) {
        if (appEvent.name == null || appEvent.name.isEmpty())
            throw new IllegalArgumentException("An app event needs a name");
        pending.computeIfAbsent(accessTokenAppId, key -> new ArrayList<>()).add(appEvent);
    }
}
