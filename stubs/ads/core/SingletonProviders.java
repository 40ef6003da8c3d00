// Stand-in for the ad SDK's memoizing wrapper of InstanceProviders; hands on to CachedProvider.
package ads.core;

final class SingletonProviders {
    static InstanceProvider memoize(InstanceProvider source) {
        return source instanceof CachedProvider ? source : new CachedProvider(source::get);
    }
}
