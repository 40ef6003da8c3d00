// Stand-in for the ad SDK's delegate provider, which closes a cycle: its delegate is set after the graph is wired.
package ads.core;

public final class DelegateProvider implements BindingFactory {
    public ValueProvider delegate;

    @Override
    public Object create() {
        return this.delegate.create();
    }
}
