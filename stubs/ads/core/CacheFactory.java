// Stand-in for the ad SDK's cache factory; kind 0 contributes a set, kind 1 builds the auth handler.
package ads.core;

final class CacheFactory extends GraphFactory {
    CacheFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    CacheFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    CacheFactory(Object a, Object b, Object c, Object d, Object e, int kind) {
        super(kind, a, b, c, d, e);
    }

    @Override
    protected Object build(Object[] values) {
        switch (this.kind) {
            case 0:
                return group(new Product(values));
            case 1:
                return new AuthHandler(values);
            default:
                return new Product(values);
        }
    }
}
