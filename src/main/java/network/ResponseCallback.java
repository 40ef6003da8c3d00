package network;

/**
 * Gets the body of a fetched page on the main thread, or null when the fetch failed.
 */
public interface ResponseCallback {
    void onResponse(String body);
}
