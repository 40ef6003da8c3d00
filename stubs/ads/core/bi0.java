// Stand-in for an ad SDK value type, under the name the code calls.
package ads.core;

public final class bi0 {
}
