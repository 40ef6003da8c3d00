// Stand-in for the ad SDK's cache store, one per component.
package x3;

public final class CacheStore {
}
