// Stand-in for the Google ad SDK's mediation adapter config: the settings text it is given.
package ads.core;

public class AdapterConfig {
    private final String settings;

    public AdapterConfig(String settings) { this.settings = settings; }

    @Override
    public String toString() { return this.settings; }
}
