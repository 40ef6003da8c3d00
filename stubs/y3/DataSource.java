// Stand-in for the ad SDK's data source of one ad request: request, ad unit, label and unit details.
package y3;

import ads.core.UnitDetails;

public final class DataSource {
    public final Object request;
    public final Object unit;
    public final Object label;
    public final UnitDetails details;

    public DataSource(Object request, Object unit, Object label, UnitDetails details) {
        this.request = request;
        this.unit = unit;
        this.label = label;
        this.details = details;
    }

    public UnitDetails details() {
        return this.details;
    }
}
