// Stand-in for the ad SDK's reporter module: a provider of a plain product without inputs.
package providers;

import ads.core.InstanceProvider;
import ads.core.Product;

public final class ReporterModule {
    public static final InstanceProvider reporterInput = Product::new;
}
