// Stand-in for the Google ad SDK's flag, under the name the code calls: a key and its default value.
package ads.core;

public class hj {
    public final String key;
    public final Object value;

    public hj(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    // Reads the flag store, so a value set there wins over the default.
    public Object d() {
        return w3.r_2.d.c.a(this);
    }
}
