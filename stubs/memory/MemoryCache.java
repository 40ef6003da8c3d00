// Stand-in for the ad SDK's memory cache module, shared as it is by the factories that take it.
package memory;

public final class MemoryCache {
}
