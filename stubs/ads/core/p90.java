// Stand-in for an ad SDK kinded helper (a component's loader module; a future callback in the cache loader), under the name the code calls; keeps its kind and target, and the result or failure it is given.
package ads.core;

public final class p90 implements yq1 {
    public final int kind;
    public final Object target;
    Object result;
    Throwable error;

    public p90(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void g(Throwable error) {
        this.error = error;
    }

    @Override
    public void j(Object result) {
        this.result = result;
    }
}
