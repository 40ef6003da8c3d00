// Stand-in for the ad SDK's immutable set (Guava's ImmutableSet), under the name the code calls.
package ads.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class wn1 extends AbstractSet {
    public static final int r = 0;
    private final Set items;

    wn1(Set items) {
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return java.util.Collections.unmodifiableSet(this.items).iterator();
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
