// Stand-in for the ad SDK's event clock: each read gives client settings stamped with the current time.
package ads.core;

public final class EventClock implements InstanceProvider {
    @Override
    public Object get() {
        return new ClientSettings(System.currentTimeMillis());
    }
}
