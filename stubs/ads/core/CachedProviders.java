// Stand-in for the ad SDK's caching wrapper of InstanceProviders and its lazy values; hands on to CachedProvider.
package ads.core;

final class CachedProviders {
    static InstanceProvider cached(InstanceProvider source) {
        return SingletonProviders.memoize(source);
    }

    static LazyInstance lazy(InstanceProvider source) {
        return new CachedProvider(source::get);
    }
}
