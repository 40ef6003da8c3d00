/*
 * Checked exception that carries a message and an IllegalStateException as its cause.
 */
package ads.core;

public class AdInitException extends Exception {
    public AdInitException(String message, IllegalStateException cause) {
        super(message, cause);
    }
}
