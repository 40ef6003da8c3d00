// Stand-in for the measurement SDK's activity-lifecycle holder, under the name the code calls: keeps its session manager.
package ads.core;

public final class CallbackHolder {
    public final Object owner;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}
