// Stand-in for the ad SDK's deferred provider, bound after the graph is wired; its takers hold it as it is.
package ads.core;

final class DeferredProvider {
    InstanceProvider delegate;

    Object get() {
        return this.delegate.get();
    }
}
