// Stand-in for the media library's seek map, its seek points and its floor search, under the names the code calls.
package ads.core;

interface h0_2 {
    long getDurationUs();

    e0_2 getSeekPoints(long timeUs);

    boolean isSeekable();
}

final class e0_2 {
    final i0_2 first;
    final i0_2 second;

    e0_2(i0_2 first, i0_2 second) {
        this.first = first;
        this.second = second;
    }
}

final class i0_2 {
    final long timeUs;
    final long position;

    i0_2(long timeUs, long position) {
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
