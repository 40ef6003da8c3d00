// Stand-in for the ad SDK's cache factory; builds a plain product from its inputs.
package ads.core;

final class CacheFactory extends GraphFactory {
    CacheFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}
