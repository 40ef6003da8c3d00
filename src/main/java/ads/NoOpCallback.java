package ads;

import u3.b_2;

/** Initialization listener that ignores the completion event. */
public final class NoOpCallback implements b_2 {
    /**
     * Nothing waits on completion, so this callback has no work.
     */
    @Override
    public final void a() {
    }
}
