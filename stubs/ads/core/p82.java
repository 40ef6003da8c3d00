// Stand-in for the ad SDK's delegate provider (Dagger's DelegateFactory), under the name the code calls.
package ads.core;

public final class p82 implements z82 {
    public z82 a;

    @Override
    public Object b() {
        return this.a.b();
    }
}
