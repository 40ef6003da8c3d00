/*
 * Forwards each analytics event, with its timestamp, parameters, origin and name, to a remote
 * event listener. A RemoteException from that call becomes a warning on the measurement service's
 * logger.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import measurement.RemoteEventListener;

public final class EventListenerAdapter implements EventInterceptor {
    public final AppMeasurementDynamiteService delegate;
    public final RemoteEventListener listener;

    public EventListenerAdapter(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteEventListener listener) {
        this.delegate = appMeasurementDynamiteService;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        try {
            this.listener.onEvent(timestamp, params, origin, name);
        } catch (RemoteException e) {
            AnalyticsService analytics = this.delegate.p;
            // If the service field is null, the failure is dropped without any log.
            if (analytics != null) {
                analytics.getLogger().warning.logWith(e, "Event listener threw exception");
            }
        }
    }
}
