package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import measurement.RemoteEventListener;

public final class EventListenerAdapter implements EventInterceptor {
    public final AppMeasurementDynamiteService delegate;
    public final RemoteEventListener service;

    public EventListenerAdapter(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteEventListener listener) {
        this.delegate = appMeasurementDynamiteService;
        this.service = listener;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        // Forwards each event unchanged to the remote listener.
        try {
            this.service.onEvent(j, bundle, str, str2);
        } catch (RemoteException e) {
            // A RemoteException never reaches the caller. It is logged as a warning, or dropped
            // silently when no context is available.
            AnalyticsService context = this.delegate.p;
            if (context != null) {
                context.getLogger().warning.logWith(e, "Event listener threw exception");
            }
        }
    }
}
