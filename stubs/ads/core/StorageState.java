// Stand-in for the ad SDK's storage state, keeping the inputs it was built from.
package ads.core;

public final class StorageState extends Product {
    public StorageState(Object... parts) {
        super(parts);
    }
}
