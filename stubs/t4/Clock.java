// Stand-in for the ad SDK's clock type, under the name the code casts to.
package t4;

public final class Clock {
}
