// Stand-in for the ad SDK's page factory; kind 5 builds the page info.
package ads.core;

final class PageFactory extends GraphFactory {
    PageFactory(Object a, int kind) {
        super(kind, a);
    }

    PageFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 5 ? new PageInfo(values) : new Product(values);
    }
}
