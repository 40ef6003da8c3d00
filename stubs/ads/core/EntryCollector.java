// Stand-in for the dependency-injection library's map-binding builder and the binding it builds; entries kept in insertion order.
package ads.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

class EntryCollector {
    final Map entries;

    EntryCollector(int size) { this.entries = new LinkedHashMap(size); }

    final EntryCollector put(Object key, Object provider) {
        this.entries.put(key, provider);
        return this;
    }
}

final class MapBinding {
    final Map map;

    MapBinding(LinkedHashMap map) { this.map = Collections.unmodifiableMap(map); }
}
