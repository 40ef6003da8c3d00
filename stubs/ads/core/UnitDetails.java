// Stand-in for the ad SDK's ad unit details, keeping the inputs they were built from.
package ads.core;

public final class UnitDetails extends Product {
    public UnitDetails(Object... parts) {
        super(parts);
    }
}
