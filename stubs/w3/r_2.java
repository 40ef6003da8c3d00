// Stand-in for the Google ad SDK's client registry, under the name the code calls: holds the flag store.
package w3;

import ads.core.hj;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    // The one flag store: every flag reads its default unless a value was set for it.
    public static final class Flags {
        private final java.util.Map<hj, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

        public Object a(hj flag) {
            return this.values.getOrDefault(flag, flag.value);
        }

        public Object get(Object flag) {
            return a((hj) flag);
        }

        public void set(hj flag, Object value) {
            this.values.put(flag, value);
        }

        public void reset() {
            this.values.clear();
        }
    }
}
