// Stand-in for the Play billing library's immutable list of product details parameters, under the name the code calls.
package billingutil;

public final class ProductDetailsList extends ProductLists {
    public static final ProductDetailsList DEFAULT = new ProductDetailsList(new Object[0]);
    private final Object[] items;

    public ProductDetailsList(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
