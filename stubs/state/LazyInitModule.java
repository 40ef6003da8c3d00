// Stand-in for the ad SDK's lazy-init module, handed to the gate and extras factories as it is.
package state;

public final class LazyInitModule {
}
