package ads.core;

import android.os.HandlerThread;

public class AsyncHandlerThreadFactory implements ThreadSource, TargetConsumer {

    @Override
    public Object createThread() {
        var flags = this.flags;
        return new HandlerThread(TextUtil.concat(flags, "ExoPlayer:MediaCodecAsyncAdapter:"));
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
     * True only when every bit of flag is set, so hasFlag(0) is always true.
     */
    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    @Override
    public void applyTo(Object object) {
        var flags = this.flags;
        var target = (x3.FlagTarget) object;
        target.applyFlags(flags);
    }
}
