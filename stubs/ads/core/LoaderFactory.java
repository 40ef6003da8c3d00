// Stand-in for the ad SDK's loader factory; builds a plain product from its inputs.
package ads.core;

final class LoaderFactory extends GraphFactory {
    LoaderFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}
