// Stand-in for the ad SDK's memoizing provider (Dagger's DoubleCheck), under the name the code calls; hands on to CachedProvider.
package ads.core;

public final class q82 {
    public static z82 c(z82 source) {
        ValueProvider cached = CachedProvider.of(source);
        return cached::create;
    }
}
