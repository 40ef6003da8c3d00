// Stand-in for the Google ad SDK's pending store update: the owner whose store takes the item.
package ads.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class PendingUpdate {
    public final Owner owner;
    public final Object item;

    public PendingUpdate(Owner owner, Object item) {
        this.owner = owner;
        this.item = item;
    }
    public static class Owner { public final Store store = new Store(); }

    public static class Store {
        public final Map<Object, Boolean> items = new LinkedHashMap<>();

        public synchronized void update(Object item, boolean value) { this.items.put(item, value); }
    }
}
