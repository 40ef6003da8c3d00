// Stand-in for the ad SDK's listener binding: a listener paired with the pool runner it is called on.
package ads.core;

public final class ListenerBinding {
    public final Object listener;
    public final PooledTaskRunner executor;

    public ListenerBinding(Object listener, PooledTaskRunner executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
