// Stand-in for the ad SDK's memoizing wrapper of ValueProviders; hands on to CachedProvider.
package ads.core;

final class Memoizer {
    static ValueProvider memoize(ValueProvider source) {
        return CachedProvider.of(source);
    }
}
