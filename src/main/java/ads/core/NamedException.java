/*
 * A checked exception that carries only a message and adds nothing else.
 */
package ads.core;

public final class NamedException extends Exception {
    public NamedException(String message) {
        super(message);
    }
}
