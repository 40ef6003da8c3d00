// Stand-in for the ad SDK's view options type, under the name the code casts to.
package w3;

public final class ViewOptions {
}
