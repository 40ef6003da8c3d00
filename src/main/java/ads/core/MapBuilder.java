/*
 * Wraps the entries gathered by EntryCollector, cast to LinkedHashMap, in a new MapBinding; the
 * constructor passes 1 to the superclass.
 */
package ads.core;

import java.util.LinkedHashMap;

public final class MapBuilder extends EntryCollector {
    public final MapBinding build() {
        return new MapBinding((LinkedHashMap) this.entries);
    }

    public MapBuilder() {
        super(1);
    }
}
