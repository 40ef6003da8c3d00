// Stand-in for an ad SDK value that the platform bridge hands out, under the name the code calls.
package ads.core;

public final class wb1 {
}
