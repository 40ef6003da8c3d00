// Stand-in for the measurement SDK's config flags that the code checks.
package app.analytics;

public enum AnalyticsFlags { BACKGROUND_TRACE_ONLY }
