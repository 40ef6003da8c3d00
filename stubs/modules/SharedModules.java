// Stand-in for the ad SDK's shared modules: providers of plain products without inputs.
package modules;

import ads.core.InstanceProvider;
import ads.core.Product;

public final class SharedModules {
    public static final InstanceProvider mappingInput = Product::new;
    public static final InstanceProvider requestBaseInput = Product::new;
}
