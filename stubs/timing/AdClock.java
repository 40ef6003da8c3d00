// Stand-in for the ad SDK's clock module, handed to the clocked hook factory as it is.
package timing;

public final class AdClock {
}
