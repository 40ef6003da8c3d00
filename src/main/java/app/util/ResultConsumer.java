package app.util;

/**
 * Receives the result code of a background fetch.
 */
public interface ResultConsumer {
    void accept(Object data);
}
