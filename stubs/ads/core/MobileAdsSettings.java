// Stand-in for the Google ad SDK's event-reporting flags; read from w3.r_2's one store.
package ads.core;

public final class MobileAdsSettings {
    public static final hj REPORTING_ENABLED = new hj("ad_event_reporting", false);
    public static final hj REPORT_INTERVAL_MS = new hj("ad_event_report_interval_ms", 60000);
    public static final hj MAX_LOG_ENTRIES = new hj("ad_event_max_entries", 100);
    public static final hj LOG_EXPERIMENT_IDS = new hj("ad_event_experiment_ids", false);
}
