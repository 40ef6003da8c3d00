// Stand-in for the injection library's map-binding builder and its binding; insertion order kept.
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
