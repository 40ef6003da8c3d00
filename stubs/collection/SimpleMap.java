// Stand-in for a simple array map with a public size, under the name the code calls; hands on to HashMap.
package collection;

import java.util.HashMap;

public class SimpleMap {
    private final HashMap<Object, Object> map = new HashMap<>();
    public int size;

    public boolean isEmpty() {
        return this.size == 0;
    }

    public Object getOrDefault(Object key, Object fallback) {
        return this.map.getOrDefault(key, fallback);
    }

    public Object put(Object key, Object value) {
        Object old = this.map.put(key, value);
        this.size = this.map.size();
        return old;
    }
}
