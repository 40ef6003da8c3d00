// Stand-in for the Play billing library's empty product details list, under the name the code calls.
package billingutil;

public final class SkuDetailsListFactory {
    public static final ProductDetailsList EMPTY = ProductDetailsList.DEFAULT;

    private SkuDetailsListFactory() {
    }
}
