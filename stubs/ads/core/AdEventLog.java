// Stand-in for the Google ad SDK's ad event log message: its entries.
package ads.core;

import java.util.ArrayList;
import java.util.List;

public final class AdEventLog extends ProtoMessage {
    static final AdEventLog DEFAULT = new AdEventLog();
    public List<AdEventEntry> entries = new ArrayList<>();

    static { registerDefaultInstance(AdEventLog.class, DEFAULT); }
    public static MessageBuilder newBuilder() { return DEFAULT.createBuilder(); }
    public int getEntryCount() { return this.entries.size(); }

    // Adds to a copy, so a log built earlier keeps its entries.
    public static void addEntry(AdEventLog log, AdEventEntry entry) {
        log.entries = new ArrayList<>(log.entries);
        log.entries.add(entry);
    }
}
