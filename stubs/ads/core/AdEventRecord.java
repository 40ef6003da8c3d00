// Stand-in for the Google ad SDK's ad event record message: each field set is kept under its name.
package ads.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdEventRecord extends ProtoMessage {
    static final AdEventRecord DEFAULT = new AdEventRecord();
    public Map<String, Object> fields = new LinkedHashMap<>();

    static {
        registerDefaultInstance(AdEventRecord.class, DEFAULT);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT.createBuilder();
    }

    private static void set(AdEventRecord record, String name, Object value) {
        record.fields.put(name, value);
    }

    public static void setClientPlatform(AdEventRecord record) {
        set(record, "client_platform", "ANDROID");
    }

    public static void setEventType(AdEventRecord record, int value) {
        set(record, "event_type", value);
    }

    public static void setSuccessful(AdEventRecord record, boolean value) {
        set(record, "successful", value);
    }

    public static void setTimestampMillis(AdEventRecord record, long value) {
        set(record, "timestamp_millis", value);
    }

    public static void setPackageName(AdEventRecord record, String value) {
        set(record, "package_name", value);
    }

    public static void setDeviceInfo(AdEventRecord record, String value) {
        set(record, "device_info", value);
    }

    public static void setOsVersion(AdEventRecord record, String value) {
        set(record, "os_version", value);
    }

    public static void setSdkVersion(AdEventRecord record, int value) {
        set(record, "sdk_version", value);
    }

    public static void setRequestStatus(AdEventRecord record, int value) {
        set(record, "request_status", value);
    }

    public static void setErrorCode(AdEventRecord record, int value) {
        set(record, "error_code", value);
    }

    public static void setServicesVersion(AdEventRecord record, long value) {
        set(record, "services_version", value);
    }

    public static void setNetworkType(AdEventRecord record, int value) {
        set(record, "network_type", value);
    }

    public static void setRequestId(AdEventRecord record, String value) {
        set(record, "request_id", value);
    }

    public static void setSessionId(AdEventRecord record, String value) {
        set(record, "session_id", value);
    }

    public static void setAdUnitId(AdEventRecord record, String value) {
        set(record, "ad_unit_id", value);
    }

    public static void setAdapterConfig(AdEventRecord record, String value) {
        set(record, "adapter_config", value);
    }

    public static void setAdapterName(AdEventRecord record, String value) {
        set(record, "adapter_name", value);
    }

    public static void setAdType(AdEventRecord record, String value) {
        set(record, "ad_type", value);
    }

    public static void setMediationGroup(AdEventRecord record, String value) {
        set(record, "mediation_group", value);
    }

    public static void setErrorMessage(AdEventRecord record, String value) {
        set(record, "error_message", value);
    }

    public static void setLatencyMillis(AdEventRecord record, long value) {
        set(record, "latency_millis", value);
    }

    public static void setExperimentIds(AdEventRecord record, java.util.AbstractCollection value) {
        set(record, "experiment_ids", value);
    }
}
