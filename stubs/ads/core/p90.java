// Stand-in for an ad SDK kinded helper (a component's loader module), under the name the code calls; keeps its kind and target.
package ads.core;

public final class p90 {
    public final int kind;
    public final Object target;

    public p90(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
