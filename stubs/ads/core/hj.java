// Stand-in for the Google ad SDK's flag, under the name the code calls: a key and its default value.
package ads.core;

public final class hj {
    public final String key;
    public final Object value;

    public hj(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object d() {
        return this.value;
    }
}
