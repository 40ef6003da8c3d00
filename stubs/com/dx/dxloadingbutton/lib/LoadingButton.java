// Stand-in for the loading-button widget library's LoadingButton; runs framework ValueAnimators.
package com.dx.dxloadingbutton.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function1;
import loadingbutton.AnimationEndListener;
import loadingbutton.AnimationResult;
import loadingbutton.CompletionAnimationAction;
import loadingbutton.FailureAnimationEndAction;
import loadingbutton.ProgressStateAction;
import loadingbutton.ResetStateAction;
import loadingbutton.StartAnimationAction;
import loadingbutton.SuccessAnimationAction;
import kotlin.Unit;

public class LoadingButton extends View {
    // Length of one animation step in milliseconds.
    public static final int STEP_DURATION = 300;
    // State: 0 button, 1 shrinking, 2 started, 5 loading, 3 success, 4 failure, 6 reset, 7 completing.
    public int state;
    // Label opacity 0..1, the arc's start and sweep angles, and how far the button has shrunk to a circle.
    public float labelAlpha = 1f;
    public float arcStartAngle;
    public float arcSweepAngle;
    public float shrinkFraction;
    // The label's paint; its alpha follows labelAlpha.
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint body = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mark;
    private boolean resetAfterFailed;
    private Function1<AnimationResult, Unit> animationEndAction;
    private ValueAnimator running;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.body.setColor(0xFF3F51B5);
        this.arc.setColor(Color.WHITE);
        this.arc.setStyle(Paint.Style.STROKE);
    }

    public boolean getResetAfterFailed() {
        return this.resetAfterFailed;
    }

    public void setResetAfterFailed(boolean resetAfterFailed) {
        this.resetAfterFailed = resetAfterFailed;
    }

    public Function1<AnimationResult, Unit> getAnimationEndAction() {
        return this.animationEndAction;
    }

    public void setAnimationEndAction(Function1<AnimationResult, Unit> animationEndAction) {
        this.animationEndAction = animationEndAction;
    }

    public void startLoading() {
        if (this.state != 0 && this.state != 6)
            return;
        this.state = 1;
        run(STEP_DURATION, new StartAnimationAction(this), a -> {
            this.shrinkFraction = a.getAnimatedFraction();
            this.labelAlpha = 1 - this.shrinkFraction;
        });
    }

    // The progress arc; fromStart winds it back to nothing first.
    public void animateProgress(boolean fromStart) {
        if (fromStart) {
            this.arcStartAngle = 0;
            this.arcSweepAngle = 0;
        }
        float start = this.arcStartAngle;
        run(2L * STEP_DURATION, new ProgressStateAction(this), a -> {
            this.arcStartAngle = start + 360 * a.getAnimatedFraction();
            this.arcSweepAngle = 270 * a.getAnimatedFraction();
        });
    }

    public void loadingSuccessful() {
        finish(3, new SuccessAnimationAction(this));
    }

    public void loadingFailed() {
        finish(4, new FailureAnimationEndAction(this));
    }

    public void cancelLoading() {
        if (this.state != 2 && this.state != 5)
            return;
        this.state = 7;
        float shrunk = this.shrinkFraction;
        run(STEP_DURATION, new CompletionAnimationAction(this), a -> {
            this.shrinkFraction = shrunk * (1 - a.getAnimatedFraction());
            this.labelAlpha = a.getAnimatedFraction();
        });
    }

    // Grows the button back from whatever state it is in.
    public void reset() {
        float shrunk = this.shrinkFraction;
        this.arcStartAngle = 0;
        this.arcSweepAngle = 0;
        this.mark = 0;
        run(STEP_DURATION, new ResetStateAction(this), a -> {
            this.shrinkFraction = shrunk * (1 - a.getAnimatedFraction());
            this.labelAlpha = a.getAnimatedFraction();
        });
    }

    private void finish(int state, Function1 end) {
        if (this.state != 2 && this.state != 5)
            return;
        this.state = state;
        run(STEP_DURATION, end, a -> this.mark = a.getAnimatedFraction());
    }

    private void run(long duration, Function1 end, ValueAnimator.AnimatorUpdateListener update) {
        if (this.running != null) {
            // Dropped before cancelling, since a cancelled animator still reports its end.
            this.running.removeAllListeners();
            this.running.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.addUpdateListener(a -> {
            update.onAnimationUpdate(a);
            this.labelPaint.setAlpha((int) (this.labelAlpha * 255));
            invalidate();
        });
        animator.addListener(new AnimationEndListener(end));
        this.running = animator;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float inset = (w - h) / 2 * this.shrinkFraction;
        canvas.drawRoundRect(new RectF(inset, 0, w - inset, h), h / 2, h / 2, this.body);
        this.arc.setStrokeWidth(h / 16);
        if (this.arcSweepAngle > 0)
            canvas.drawArc(new RectF(w / 2 - h / 3, h / 6, w / 2 + h / 3, h * 5 / 6), this.arcStartAngle, this.arcSweepAngle, false, this.arc);
        // Success and failure both draw the same growing circle here, where the library draws a
        // check mark for success and a cross for failure.
        if (this.mark > 0)
            canvas.drawCircle(w / 2, h / 2, h / 4 * this.mark, this.arc);
    }
}
