// Stand-in for the ad SDK's image cache factory; builds a plain product from its inputs.
package ads.factory;

import ads.core.GraphFactory;

public final class ImageCacheFactory extends GraphFactory {
    public ImageCacheFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}
