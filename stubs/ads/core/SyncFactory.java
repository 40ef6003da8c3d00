// Stand-in for the ad SDK's sync factory; builds a plain product from its inputs.
package ads.core;

final class SyncFactory extends GraphFactory {
    SyncFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        super(kind, a, b, c, d, e, f);
    }

    SyncFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        super(kind, a, b, c, d, e, f, g);
    }
}
