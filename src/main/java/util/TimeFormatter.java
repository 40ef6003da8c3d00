package util;

import java.util.Locale;

public final class TimeFormatter {
    /**
     * Formats a number of seconds as hours, minutes and seconds, e.g. 3725 as "01:02:05".
     */
    public static String formatDuration(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
