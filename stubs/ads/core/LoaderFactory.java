// Stand-in for the ad SDK's loader factory; builds a plain product from its inputs.
package ads.core;

final class LoaderFactory extends GraphFactory {
    LoaderFactory(Object... inputs) {
        super(-1, inputs);
    }

    LoaderFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    LoaderFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }
}
