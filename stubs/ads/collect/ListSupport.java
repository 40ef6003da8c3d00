// Stand-in for the ad SDK's list helper.
package ads.collect;

import java.util.ArrayList;
import java.util.List;

public final class ListSupport {
    public static List presized(int size) {
        return new ArrayList(size);
    }
}
