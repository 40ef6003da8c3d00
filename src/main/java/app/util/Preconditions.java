/*
 * Static guards that throw an unchecked exception when a condition fails and otherwise return with
 * no effect.
 */
package app.util;

import androidx.annotation.NonNull;

public final class Preconditions {

    /**
     * The message comes before the condition here, while checkNotNull takes the reason second.
     */
    public static void checkArgument(@NonNull String message, boolean expression) {
        if (!expression)
            throw new IllegalArgumentException(message);
    }

    public static void checkNotNull(Object reference, @NonNull String reason) {
        if (reference == null)
            throw new NullPointerException(reason);
    }

    /**
     * Zero passes; the exception carries no message.
     */
    public static void checkNotNegative(int number) {
        if (number < 0)
            throw new IllegalArgumentException();
    }

}
