// Stand-in for Room's invalidation tracker: its lock, start flag and the observed tables' states.
package androidx.room;

public class InvalidationTracker {
    public final Object lock = new Object();
    public boolean initialized;
    public final ObservedTableTracker observedTables;

    public InvalidationTracker(int tableCount) {
        this.observedTables = new ObservedTableTracker(tableCount);
    }

    public static final class ObservedTableTracker {
        public final boolean[] states;
        public boolean needsSync;

        ObservedTableTracker(int tableCount) {
            this.states = new boolean[tableCount];
        }
    }
}
