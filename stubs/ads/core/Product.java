// Stand-in for the ad SDK's graph products: each keeps, in order, the inputs it was built from.
package ads.core;

public class Product {
    public final Object[] parts;

    public Product(Object... parts) {
        this.parts = parts;
    }
}
