// Stand-in for the Google ad SDK's ad event log entry message: one record.
package ads.core;

public final class AdEventEntry extends ProtoMessage {
    static final AdEventEntry DEFAULT = new AdEventEntry();
    public AdEventRecord record;

    static { registerDefaultInstance(AdEventEntry.class, DEFAULT); }
    public static MessageBuilder newBuilder() { return DEFAULT.createBuilder(); }
    public static void setRecord(AdEventEntry entry, AdEventRecord record) { entry.record = record; }
}
