/*
 * Holds a bit mask of flags, puts it in the name of each new HandlerThread and passes it to an
 * x3.FlagTarget in applyTo.
 */
package ads.core;

import android.os.HandlerThread;

public class AsyncHandlerThreadFactory implements ThreadSource, TargetConsumer {

    @Override
    public Object createThread() {
        return new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:" + this.flags);
    }

    public int flags;

    public AsyncHandlerThreadFactory() {
    }

    public AsyncHandlerThreadFactory(int flags) {
        this.flags = flags;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    /**
     * True only when every bit of flag is set: with flags 5, hasFlag(4) is true and hasFlag(6) is
     * false.
     */
    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    @Override
    public void applyTo(Object object) {
        ((x3.FlagTarget) object).applyFlags(this.flags);
    }
}
