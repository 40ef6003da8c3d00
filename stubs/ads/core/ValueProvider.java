// Stand-in for the ad SDK's provider interface; the code calls it as create() and as getValue().
package ads.core;

public interface ValueProvider {
    Object create();

    default Object getValue() {
        return create();
    }
}
