// Stand-in for the Google ad SDK's named flags and flag types; every flag is an hj read from w3.r_2's one store.
package ads.core;

public final class Flags {
    static final hj BUNDLE_TIMEOUT_MS = new hj("bundle_signal_timeout_ms", 1000L);
    static final BooleanFlag SIGNAL_COLLECTION_ENABLED = new BooleanFlag("app_set_signal_enabled", true);
    static final IntFlag SIGNAL_TIMEOUT_MS = new IntFlag("app_set_signal_timeout_ms", 1000);
}

final class BooleanFlag extends hj {
    BooleanFlag(String key, boolean value) { super(key, value); }
}

final class IntFlag extends hj {
    IntFlag(String key, int value) { super(key, value); }
}

final class FeatureFlag extends hj {
    FeatureFlag(String key, boolean value) { super(key, value); }
}

final class FeatureFlags { static final FeatureFlag syncTaskFlag = new FeatureFlag("sync_task_second_result", false); }
