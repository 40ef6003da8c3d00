// Stand-in for an ad SDK value type, under the name the code calls; keeps the listener set on it.
package ads.core;

public final class bi0 {
    public Object s;
}
