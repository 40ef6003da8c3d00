// Stand-in for the ad SDK's bid state factory; builds a plain product from its inputs.
package factories;

import ads.core.GraphFactory;

public final class BidStateFactory extends GraphFactory {
    public BidStateFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}
