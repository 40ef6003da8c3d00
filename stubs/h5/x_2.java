// Stand-in for the ad SDK response cache module, under the name the code calls.
package h5;

public final class x_2 {
}
