// Stand-in for the ad SDK's binding factory type, a ValueProvider that builds on each create().
package ads.core;

public interface BindingFactory extends ValueProvider {
}
