// Stand-in for an ad SDK stateless provider, under the name the code calls.
package h2;

public final class j0_2 {
    public static final ads.core.z82 C = () -> new ads.core.Product();
}
