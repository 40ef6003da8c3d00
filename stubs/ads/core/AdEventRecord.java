// Stand-in for the Google ad SDK's ad event record message: each field set is kept under its name.
package ads.core;

import java.util.AbstractCollection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdEventRecord extends ProtoMessage {
    static final AdEventRecord DEFAULT = new AdEventRecord();
    public Map<String, Object> fields = new LinkedHashMap<>();

    static { registerDefaultInstance(AdEventRecord.class, DEFAULT); }
    public static MessageBuilder newBuilder() { return DEFAULT.createBuilder(); }
    private static void set(AdEventRecord r, String name, Object v) { r.fields.put(name, v); }
    public static void setClientPlatform(AdEventRecord r) { set(r, "client_platform", "ANDROID"); }
    public static void setEventType(AdEventRecord r, int v) { set(r, "event_type", v); }
    public static void setSuccessful(AdEventRecord r, boolean v) { set(r, "successful", v); }
    public static void setTimestampMillis(AdEventRecord r, long v) { set(r, "timestamp_millis", v); }
    public static void setPackageName(AdEventRecord r, String v) { set(r, "package_name", v); }
    public static void setDeviceInfo(AdEventRecord r, String v) { set(r, "device_info", v); }
    public static void setOsVersion(AdEventRecord r, String v) { set(r, "os_version", v); }
    public static void setSdkVersion(AdEventRecord r, int v) { set(r, "sdk_version", v); }
    public static void setRequestStatus(AdEventRecord r, int v) { set(r, "request_status", v); }
    public static void setErrorCode(AdEventRecord r, int v) { set(r, "error_code", v); }
    public static void setServicesVersion(AdEventRecord r, long v) { set(r, "services_version", v); }
    public static void setNetworkType(AdEventRecord r, int v) { set(r, "network_type", v); }
    public static void setRequestId(AdEventRecord r, String v) { set(r, "request_id", v); }
    public static void setSessionId(AdEventRecord r, String v) { set(r, "session_id", v); }
    public static void setAdUnitId(AdEventRecord r, String v) { set(r, "ad_unit_id", v); }
    public static void setAdapterConfig(AdEventRecord r, String v) { set(r, "adapter_config", v); }
    public static void setAdapterName(AdEventRecord r, String v) { set(r, "adapter_name", v); }
    public static void setAdType(AdEventRecord r, String v) { set(r, "ad_type", v); }
    public static void setMediationGroup(AdEventRecord r, String v) { set(r, "mediation_group", v); }
    public static void setErrorMessage(AdEventRecord r, String v) { set(r, "error_message", v); }
    public static void setLatencyMillis(AdEventRecord r, long v) { set(r, "latency_millis", v); }
    public static void setExperimentIds(AdEventRecord r, AbstractCollection v) { set(r, "experiment_ids", v); }
}
