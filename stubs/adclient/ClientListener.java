// Stand-in for the ad SDK's ClientListener listener interface.
package adclient;

public interface ClientListener {
    void handle();
}
