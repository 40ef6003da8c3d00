// Stand-in for the ad SDK's set factory (Dagger's SetFactory), under the name the code calls; a SetProvider.
package ads.core;

import java.util.List;

public final class x82 extends SetProvider implements z82 {
    public static final int c = 0;

    public x82(List entries, List groups) {
        super(entries, groups);
    }

    @Override
    public Object b() {
        return create();
    }
}
