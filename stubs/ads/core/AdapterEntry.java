// Stand-in for the Google ad SDK's mediation adapter entry and the registry that finds one by ad unit.
package ads.core;

import java.util.HashMap;
import java.util.Map;

public class AdapterEntry {
    public final AdapterConfig config;

    public AdapterEntry(AdapterConfig config) { this.config = config; }

    public static class Registry {
        public final Map<String, AdapterEntry> entries = new HashMap<>();

        public synchronized AdapterEntry find(String adUnitId) { return this.entries.get(adUnitId); }
    }
}
