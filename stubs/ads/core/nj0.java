// Stand-in for the ad SDK's listener paired with the executor it runs on, under the name the code calls.
package ads.core;

public final class nj0 {
    public final Object a;
    public final s20 b;

    public nj0(Object listener, s20 executor) {
        this.a = listener;
        this.b = executor;
    }
}
