// Stand-in for the ad SDK's immutable set builder (Guava's ImmutableSet.Builder), under the name the code calls.
package ads.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class vn1 {
    private final Set items;

    public vn1(int expectedSize) {
        this.items = new LinkedHashSet(expectedSize);
    }

    public void t(Object item) {
        this.items.add(item);
    }

    public void u(Collection items) {
        this.items.addAll(items);
    }

    public wn1 v() {
        return new wn1(new LinkedHashSet(this.items));
    }
}
