/*
 * Runs when an animation ends: it clears the loading arc and shrink, restores the label's opacity,
 * redraws the button and then fires its click.
 */
package loadingbutton;

import com.dx.dxloadingbutton.lib.LoadingButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CompletionAnimationAction extends Lambda implements Function1 {
    public final LoadingButton button;

    @Override
    public final Object invoke(Object animator) {
        LoadingButton button = this.button;

        button.arcStartAngle = 0.0F;
        button.arcSweepAngle = 0.0F;
        // Alpha is labelAlpha scaled to 0..255 and truncated, so a labelAlpha of 0.5 gives 127.
        button.labelPaint.setAlpha((int) (button.labelAlpha * 255));
        button.shrinkFraction = 0.0F;
        button.invalidate();
        // The click goes through the same button that was reset above, so click listeners already
        // see the restored arc, shrink and label.
        this.button.performClick();
        return Unit.INSTANCE;
    }

    public CompletionAnimationAction(LoadingButton button) {
        super(1);
        this.button = button;
    }
}
