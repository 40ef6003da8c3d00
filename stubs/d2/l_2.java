// Stand-in for the ad SDK's runnable of this name; kind 6 hands an app-open failure to its loader's own listener.
package d2;

public final class l_2 implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object arg;

    public l_2(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (this.kind == 6) { ((ads.core.AppOpenLoadCallback) this.owner).owner.d.p0((w3.n2_2) this.arg); }
    }
}
