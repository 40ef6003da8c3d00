package loadingbutton;

/**
 * Posted by FailureAnimationEndAction with a 1000 ms delay; calls reset on the same button.
 */
public final class ResetRunnable implements Runnable {
    public final FailureAnimationEndAction outer;

    @Override
    public final void run() {
        this.outer.button.reset();
    }

    public ResetRunnable(FailureAnimationEndAction failureAnimationEndAction) {
        this.outer = failureAnimationEndAction;
    }
}
