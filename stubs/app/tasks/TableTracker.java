// Stand-in for Room's invalidation tracker: its lock, start flag and the observed tables' states.
package app.tasks;

public class TableTracker {
    public final Object lock = new Object();
    public boolean initialized;
    public final ObservedTables observedTables;

    public TableTracker(int tableCount) {
        this.observedTables = new ObservedTables(tableCount);
    }

    public static final class ObservedTables {
        public final boolean[] states;
        public boolean needsSync;

        ObservedTables(int tableCount) {
            this.states = new boolean[tableCount];
        }
    }
}
