// Stand-in for the ad SDK's list helpers and shared client defaults.
package n6;

import ads.core.ClientDefaults;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    public static final ClientDefaults CLIENT_DEFAULTS = new ClientDefaults();

    public static List presized(int size) {
        return new ArrayList(size);
    }
}
