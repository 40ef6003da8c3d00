// Stand-in for the ad SDK's presized list helper.
package collect;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    public static List presized(int size) {
        return new ArrayList(size);
    }
}
