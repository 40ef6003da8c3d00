// Stand-in for the ad SDK's token factory; kind 2 builds the database handle, kind 3 the event repository.
package ads.core;

final class TokenFactory extends GraphFactory {
    TokenFactory(Object a, int kind) {
        super(kind, a);
    }

    TokenFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        switch (this.kind) {
            case 2:
                return new DatabaseHandle(values);
            case 3:
                return new EventRepository(values);
            default:
                return new Product(values);
        }
    }
}
