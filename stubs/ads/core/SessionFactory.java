// Stand-in for the ad SDK's session factory; builds a plain product from its inputs.
package ads.core;

final class SessionFactory extends GraphFactory {
    SessionFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}
