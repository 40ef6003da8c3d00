// Stand-in for the ad SDK's provider interface whose get() hands out an object of the graph.
package ads.core;

public interface InstanceProvider {
    Object get();
}
