// Stand-in for the ad SDK's list helpers and its shared timing config.
package util;

import ads.core.TimingConfig;

import java.util.ArrayList;
import java.util.List;

public final class ListHelpers {
    public static final TimingConfig TIMING_CONFIG = new TimingConfig();

    public static <T> List<T> newSizedList(int size) {
        return new ArrayList<>(size);
    }
}
