/*
 * Adapts a Kotlin one-argument function to Animator.AnimatorListener so that only the end of an
 * animation calls it, with the animator as its argument.
 */
package loadingbutton;

import android.animation.Animator;

import kotlin.jvm.functions.Function1;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final Function1 listener;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A cancelled animation still reaches this, because Android calls onAnimationEnd after
        // onAnimationCancel.
        this.listener.invoke(animator);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public AnimationEndListener(Function1 callback) {
        this.listener = callback;
    }
}
