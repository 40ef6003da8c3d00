// Stand-in for the ad SDK's collection helpers (Dagger's DaggerCollections), under the name the code calls.
package n6;

import java.util.ArrayList;
import java.util.List;

public final class v0_2 {
    public static List A(int expectedSize) {
        return new ArrayList(expectedSize);
    }
}
