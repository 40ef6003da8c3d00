// Stand-in for the ad SDK's task factory; builds a plain product from its inputs.
package ads.core;

final class TaskFactory extends GraphFactory {
    TaskFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    TaskFactory(Object a, Object b, Object c, Object d, Object e, Object f) {
        super(-1, a, b, c, d, e, f);
    }
}
