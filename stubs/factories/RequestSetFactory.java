// Stand-in for the ad SDK's request set factory; builds a plain product from its set.
package factories;

import ads.core.GraphFactory;

public final class RequestSetFactory extends GraphFactory {
    public RequestSetFactory(Object set, int kind) {
        super(kind, set);
    }
}
