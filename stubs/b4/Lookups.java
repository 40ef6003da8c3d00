// Stand-in for the ad SDK's lookups: sync state, request config and lookup table, kept in order.
package b4;

import ads.core.Product;

public final class Lookups extends Product {
    public Lookups(Object... parts) {
        super(parts);
    }
}
