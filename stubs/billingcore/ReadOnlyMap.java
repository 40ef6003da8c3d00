// Stand-in for the Play billing library's immutable map, under the name the code calls.
package billingcore;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ReadOnlyMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    public ReadOnlyMap(Map<Object, Object> map) {
        this.map = Collections.unmodifiableMap(new HashMap<>(map));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return this.map.entrySet();
    }
}
