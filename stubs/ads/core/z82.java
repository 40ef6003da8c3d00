// Stand-in for the ad SDK's provider interface (Dagger's Provider), under the name the code calls; a ValueProvider.
package ads.core;

public interface z82 extends ValueProvider {
    Object b();

    @Override
    default Object create() {
        return b();
    }
}
