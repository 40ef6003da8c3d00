// Stand-in for the ad SDK's set provider under the name AppComponent calls; hands on to SetProvider.
package ads.core;

import java.util.List;

final class ProviderSetFactory extends SetProvider {
    static final int optionalCount = 0;

    ProviderSetFactory(List producers, List dependencies) {
        super(producers, dependencies);
    }
}
