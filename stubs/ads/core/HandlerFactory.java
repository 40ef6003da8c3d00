// Stand-in for the ad SDK's handler factory; kind 0 contributes a set, the other kinds a plain product.
package ads.core;

final class HandlerFactory extends GraphFactory {
    HandlerFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    HandlerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        super(-1, a, b, c, d, e, f, g, h, i, j);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 0 ? group(new Product(values)) : new Product(values);
    }
}
