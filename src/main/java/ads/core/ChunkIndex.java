/*
 * Holds a seekable chunk index as parallel arrays of sizes, byte offsets, durations and start
 * times in microseconds. It answers a seek by pairing the entry found for a time with the entry
 * after it.
 */
package ads.core;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {

    public final int[] sizes;

    public final long[] offsets;

    public final long[] durationsUs;

    public final long[] timesUs;

    public final int length;

    public final long durationUs;

    /**
     * The arrays are kept as given. offsets, durationsUs and timesUs need at least sizes.length
     * entries. Total duration is the last start plus its duration: times {0, 2000000} with
     * durations {2000000, 1500000} give 3500000, and an empty index gives 0.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            int i = length - 1;
            this.durationUs = durationsUs[i] + timesUs[i];
        } else {
            this.durationUs = 0L;
        }
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int index = yg1.j(this.timesUs, timeUs, true);
        long firstTimeUs = this.timesUs[index];
        long[] offsets = this.offsets;
        SeekPoint seekPoint = new SeekPoint(firstTimeUs, offsets[index]);
        // A second point is added only when the found entry starts strictly before timeUs and is
        // not the last. With times {0, 2000000, 4000000}, index 1 and timeUs 3000000, the points
        // are at 2000000 and 4000000; otherwise both points are the same.
        if (firstTimeUs < timeUs) {
            int length = this.length;
            if (index != length - 1) {
                int next = index + 1;
                return new SeekPoints(seekPoint, new SeekPoint(this.timesUs[next], offsets[next]));
            }
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final String toString() {
        int length = this.length;
        String string = Arrays.toString(this.sizes);
        String string2 = Arrays.toString(this.offsets);
        String string3 = Arrays.toString(this.timesUs);
        String string4 = Arrays.toString(this.durationsUs);
        StringBuilder sb = new StringBuilder("ChunkIndex(length=");
        sb.append(length);
        sb.append(", sizes=");
        sb.append(string);
        sb.append(", offsets=");
        sb.append(string2);
        sb.append(", timeUs=");
        sb.append(string3);
        sb.append(", durationsUs=");
        sb.append(string4);
        sb.append(")");
        return sb.toString();
    }
}
