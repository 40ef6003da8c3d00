package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.android.billingclient.api.ConsumeParams;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbqu;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsService;
import app.analytics.AnalyticsUtils;
import app.analytics.ConditionalProperty;
import app.analytics.MeasurementClient;
import app.analytics.UserProperty;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import adsclient.AdErrorInfo;
import adsclient.AdsConfig;
import adsclient.MobileAdsManager;

import adsutil.DeviceInfo;

import availability.ServicesAvailability;

import ads.core.AdEventEntry;
import ads.core.AdEventLog;
import ads.core.AdEventRecord;
import ads.core.AdEventReporter;
import ads.core.AdExecutors;
import ads.core.AdFetchTask;
import ads.core.AdLoaderTask;
import ads.core.AdRequestEvent;
import ads.core.AdapterConfig;
import ads.core.AdapterEntry;
import ads.core.ClientLogger;
import ads.core.MessageBuilder;
import ads.core.MobileAdsSettings;

import notifiers.ChangeNotifier;

import observers.ListenerRegistry;
import observers.RegistryListener;

import tasks.ResultSource;

import validation.Checks;

import billingclient.BillingResponses;

/**
 * Dispatches on kind. Each case casts target and arg to its own types, so a kind paired with the
 * wrong objects fails with ClassCastException when run.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Always builds kind 1, where the activity is used as the Context passed to initialize.
     */
    public TaskRunnable(MobileAdsManager mobileAdsManager, Activity activity) {
        this.kind = 1;
        this.target = mobileAdsManager;
        this.arg = activity;
    }

    /**
     * The argument order is swapped here: the parcelable becomes target and the first parameter
     * becomes arg. Kind 2 depends on this layout.
     */
    public TaskRunnable(Object arg, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = parcelable;
    }

    /**
     * Any kind outside 0 to 7 reaches the default case, which expects target to be a
     * ChangeNotifier.
     */
    public TaskRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.facebook.appevents.o consumeListener = (com.facebook.appevents.o) this.target;
                ConsumeParams request = (ConsumeParams) this.arg;
                String token = request.token;
                // getClass() acts only as a null check on target before the static call.
                consumeListener.getClass();
                com.facebook.appevents.o.onConsumeResponse(BillingResponses.TIMEOUT);
                return;
            case 1:
                MobileAdsManager mobileAdsManager = (MobileAdsManager) this.target;
                Context managerContext = (Context) this.arg;
                // Initialization runs under the manager's lock, so it cannot overlap other code
                // holding that lock.
                synchronized (mobileAdsManager.lock) {
                    mobileAdsManager.initialize(managerContext);
                }
                return;
            case 2:
                androidx.activity.o.k(((zzbqu) this.arg).a, (AdOverlayInfoParcel) this.target, true);
                return;
            case 3:
                AdLoaderTask loaderTask = (AdLoaderTask) this.target;
                AdErrorInfo errorInfo = (AdErrorInfo) this.arg;
                // The error is delivered on whichever thread runs this runnable.
                loaderTask.owner.delegate.callback.onError(errorInfo);
                return;
            case 4:
                AdFetchTask fetchTask = (AdFetchTask) this.target;
                AdErrorInfo fetchError = (AdErrorInfo) this.arg;
                fetchTask.owner.callback.onError(fetchError);
                return;
            case 5:
                AdEventReporter reporter = (AdEventReporter) this.target;
                AdRequestEvent event = (AdRequestEvent) this.arg;
                reporter.getClass();
                // START_LOCK makes the one-time setup run once even when events arrive
                // concurrently. started is set before the enabled check, so if reporting is off at
                // the first event, this reporter never schedules itself.
                synchronized (AdEventReporter.START_LOCK) {
                    if (!reporter.started) {
                        reporter.started = true;
                        if (AdEventReporter.isEnabled()) {
                            reporter.deviceInfo = DeviceInfo.getDeviceDescription(reporter.context);
                            reporter.servicesVersion = ServicesAvailability.INSTANCE.getVersionCode(reporter.context);
                            int intervalMillis = (Integer) AdsConfig.INSTANCE.flags.get(MobileAdsSettings.REPORT_INTERVAL_MS);
                            // The first run is delayed by one full period. For example, 60000
                            // fires after one minute and then every minute.
                            AdExecutors.SCHEDULED.scheduleAtFixedRate(reporter, intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
                        }
                    }
                }
                // A null event still triggers the setup above but is never logged.
                if (!AdEventReporter.isEnabled() || event == null) {
                    return;
                }
                // LOG_LOCK guards logBuilder. Once the log holds MAX_LOG_ENTRIES, later events are
                // dropped rather than replacing older ones. With a cap of 100, the 101st event is
                // discarded.
                synchronized (AdEventReporter.LOG_LOCK) {
                    if (((AdEventLog) reporter.logBuilder.instance).getEntryCount() >= ((Integer) AdsConfig.INSTANCE.flags.get(MobileAdsSettings.MAX_LOG_ENTRIES)).intValue()) {
                        return;
                    }
                    MessageBuilder recordBuilder = AdEventRecord.newBuilder();
                    int eventType = event.eventType;
                    // Every setter is preceded by ensureMutable. Keep each pair together when
                    // adding fields.
                    recordBuilder.ensureMutable();
                    AdEventRecord.setEventType((AdEventRecord) recordBuilder.instance, eventType);
                    boolean successful = event.successful;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setSuccessful((AdEventRecord) recordBuilder.instance, successful);
                    long timestampMillis = event.timestampMillis;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setTimestampMillis((AdEventRecord) recordBuilder.instance, timestampMillis);
                    recordBuilder.ensureMutable();
                    AdEventRecord.setClientPlatform((AdEventRecord) recordBuilder.instance);
                    String packageName = reporter.appInfo.packageName;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setPackageName((AdEventRecord) recordBuilder.instance, packageName);
                    String deviceInfo = reporter.deviceInfo;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setDeviceInfo((AdEventRecord) recordBuilder.instance, deviceInfo);
                    String osVersion = Build.VERSION.RELEASE;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setOsVersion((AdEventRecord) recordBuilder.instance, osVersion);
                    int sdkVersion = Build.VERSION.SDK_INT;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setSdkVersion((AdEventRecord) recordBuilder.instance, sdkVersion);
                    int requestStatus = event.requestStatus;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setRequestStatus((AdEventRecord) recordBuilder.instance, requestStatus);
                    int errorCode = event.errorCode;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setErrorCode((AdEventRecord) recordBuilder.instance, errorCode);
                    long servicesVersion = reporter.servicesVersion;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setServicesVersion((AdEventRecord) recordBuilder.instance, servicesVersion);
                    int networkType = event.networkType;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setNetworkType((AdEventRecord) recordBuilder.instance, networkType);
                    String requestId = event.requestId;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setRequestId((AdEventRecord) recordBuilder.instance, requestId);
                    String sessionId = event.sessionId;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setSessionId((AdEventRecord) recordBuilder.instance, sessionId);
                    String adUnitId = event.adUnitId;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setAdUnitId((AdEventRecord) recordBuilder.instance, adUnitId);
                    // If no adapter entry or no config is found for the ad unit, the field is an
                    // empty string.
                    AdapterEntry entry = reporter.adapterRegistry.find(event.adUnitId);
                    AdapterConfig config;
                    String adapterConfig = (entry == null || (config = entry.config) == null) ? "" : config.toString();
                    recordBuilder.ensureMutable();
                    AdEventRecord.setAdapterConfig((AdEventRecord) recordBuilder.instance, adapterConfig);
                    String adapterName = event.adapterName;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setAdapterName((AdEventRecord) recordBuilder.instance, adapterName);
                    String adType = event.adType;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setAdType((AdEventRecord) recordBuilder.instance, adType);
                    String mediationGroup = event.mediationGroup;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setMediationGroup((AdEventRecord) recordBuilder.instance, mediationGroup);
                    String errorMessage = event.errorMessage;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setErrorMessage((AdEventRecord) recordBuilder.instance, errorMessage);
                    long latencyMillis = event.latencyMillis;
                    recordBuilder.ensureMutable();
                    AdEventRecord.setLatencyMillis((AdEventRecord) recordBuilder.instance, latencyMillis);
                    // Experiment ids are attached only while this flag is on.
                    if (((Boolean) AdsConfig.INSTANCE.flags.get(MobileAdsSettings.LOG_EXPERIMENT_IDS)).booleanValue()) {
                        AbstractCollection experimentIds = reporter.experimentIds;
                        recordBuilder.ensureMutable();
                        AdEventRecord.setExperimentIds((AdEventRecord) recordBuilder.instance, experimentIds);
                    }
                    MessageBuilder entryBuilder = AdEventEntry.newBuilder();
                    entryBuilder.ensureMutable();
                    AdEventEntry.setRecord((AdEventEntry) entryBuilder.instance, (AdEventRecord) recordBuilder.build());
                    MessageBuilder logBuilder = reporter.logBuilder;
                    logBuilder.ensureMutable();
                    // The finished entry is appended to the reporter's shared log, still under
                    // LOG_LOCK.
                    AdEventLog.addEntry((AdEventLog) logBuilder.instance, (AdEventEntry) entryBuilder.build());
                    return;
                }
            case 6:
                Context clientContext = (Context) this.target;
                ResultSource resultSource = (ResultSource) this.arg;
                ClientLogger clientLogger = ClientLogger.create(clientContext, "GLAS");
                // Completes the task with a logger created from the given context.
                resultSource.task.setResult(clientLogger);
                return;
            case 7:
                MeasurementClient measurementClient = (MeasurementClient) this.arg;
                Bundle bundle = (Bundle) this.target;
                // The thread and initialization checks run before the bundle is touched.
                measurementClient.checkOnWorkerThread();
                measurementClient.checkInitialized();
                Checks.checkNotNull(bundle);
                String name = bundle.getString("name");
                // The bundle and a non-empty name are required before anything else is read.
                Checks.checkNotEmpty(name);
                // While measurement is disabled nothing is cleared; only a debug message is
                // written.
                if (!((AnalyticsService) measurementClient.service).isEnabled()) {
                    ((AnalyticsService) measurementClient.service).getLogger().debug.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                // The property carries only the name, with an empty value and a zero timestamp.
                UserProperty property = new UserProperty(0L, null, name, "");
                AnalyticsEvent expiredEvent;
                // If building the expired event throws IllegalArgumentException, the clear is
                // skipped without any log.
                try {
                    AnalyticsUtils utils = ((AnalyticsService) measurementClient.service).getUtils();
                    bundle.getString("app_id");
                    expiredEvent = utils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // Missing long keys read as 0 and missing booleans as false, following Bundle
                // defaults.
                ConditionalProperty conditionalProperty = new ConditionalProperty(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                ((AnalyticsService) measurementClient.service).getPropertyManager().clearConditional(conditionalProperty);
                return;
            default:
                ListenerRegistry registry = (ChangeNotifier) this.target;
                // Listeners are called while the registry's monitor is held.
                synchronized (registry) {
                    // Iterate over a copy so listeners may unregister while being notified
                    for (Object listener : new HashSet<>(registry.listeners)) {
                        ((RegistryListener) listener).onChanged();
                    }
                }
                return;
        }
    }
}
