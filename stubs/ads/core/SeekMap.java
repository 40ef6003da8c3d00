// Stand-in for the media library's seek map, its seek points and its floor search (yg1, under the name the code calls).
package ads.core;

interface SeekMap {
    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    boolean isSeekable();

    final class SeekPoints {
        final SeekPoint first;
        final SeekPoint second;

        SeekPoints(SeekPoint first, SeekPoint second) {
            this.first = first;
            this.second = second;
        }
    }
}

final class SeekPoint {
    final long timeUs;
    final long position;

    SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}

final class yg1 {
    // Index of the last element below value (or equal to it when inclusive), never below 0.
    static int j(long[] array, long value, boolean inclusive) {
        int i = array.length - 1;
        while (i > 0 && (array[i] > value || (!inclusive && array[i] == value))) { i--; }
        return Math.max(i, 0);
    }
}
