// Stand-in for the Facebook SDK's feature manager: answers a feature check at once from an in-memory switch list.
package com.facebook.internal;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class FeatureManager {
    public static final FeatureManager a = new FeatureManager();
    public static final Set<Feature> disabled = EnumSet.noneOf(Feature.class);
    public static final List<Feature> requested = new ArrayList<>();
    public static final List<Callback> callbacks = new ArrayList<>();

    public enum Feature { CrashReport, ErrorReport, AnrReport }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public static void a(Callback callback, Feature feature) {
        requested.add(feature);
        callbacks.add(callback);
        callback.onCompleted(!disabled.contains(feature));
    }
}
