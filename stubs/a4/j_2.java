// Stand-in for the ad SDK's stateless providers, under the names the code calls; w gives the clock.
package a4;

import ads.core.Product;
import ads.core.bi0;
import ads.core.z82;

public final class j_2 {
    public static final z82 w = () -> new bi0();
    public static final z82 x = () -> new Product();
}
