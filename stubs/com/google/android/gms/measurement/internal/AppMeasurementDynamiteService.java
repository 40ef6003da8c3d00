// Stand-in for the measurement SDK's dynamite service: holds the measurement service once it is made.
package com.google.android.gms.measurement.internal;

import app.analytics.AnalyticsService;

public final class AppMeasurementDynamiteService {
    public AnalyticsService p;
}
