/*
 * Robolectric tests of LoadingButton's animation, read through its state field and drawing fields.
 * loading() installs an end action that collects AnimationResult values, starts loading and runs
 * the due frames until the button rests in its loading state. Each test then ends the load by
 * success, failure or cancel and checks what the end action received. The state values asserted
 * here are 1 right after startLoading, 5 while loading, 4 after a failure and 6 after a reset.
 */
package loadingbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dx.dxloadingbutton.lib.LoadingButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LoadingButtonTest {
    /**
     * Built in an instance initializer. JUnit creates a new test object for every test, so each
     * test gets its own activity and button.
     */
    private final LoadingButton button;

    {
        // Attached to a window, as on a screen, so that its delayed posts run.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        this.button = new LoadingButton(activity);
        activity.setContentView(this.button);
    }
    private final List<AnimationResult> results = new ArrayList<>();

    // Lets the main looper run the animation frames that are due.
    private void frames() {
        // idle runs only the tasks that are due at the current clock. Delayed ones wait until
        // idleFor moves the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void loading() {
        this.button.setAnimationEndAction(result -> {
            this.results.add(result);
            // The end action is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        this.button.startLoading();
        assertEquals(1, this.button.state);
        frames();
        // The start animation's end began the progress arc, whose end leaves the button loading.
        assertEquals(270, this.button.arcSweepAngle, 0);
        assertEquals(5, this.button.state);
    }

    @Test
    public void startThenSuccessHandsSuccessfulToTheEndAction() {
        loading();
        this.button.loadingSuccessful();
        frames();
        assertEquals(List.of(AnimationResult.SUCCESSFUL), this.results);
    }

    @Test
    public void failureHandsFailedOnOrResetsASecondLater() {
        loading();
        this.button.loadingFailed();
        frames();
        assertEquals(List.of(AnimationResult.FAILED), this.results);

        this.results.clear();
        this.button.setResetAfterFailed(true);
        // resetAfterFailed is set before reset, and it decides how the next failure ends.
        this.button.reset();
        frames();
        assertEquals(6, this.button.state);
        loading();
        this.button.loadingFailed();
        frames();
        // Right after this failure the state is 4 and no result has been passed on.
        assertEquals(4, this.button.state);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        frames();
        // After one second of looper time the button is back in state 6 with shrinkFraction at 0.
        // results stays empty, because with resetAfterFailed the end action receives nothing.
        assertEquals(6, this.button.state);
        assertEquals(0, this.button.shrinkFraction, 0);
        assertTrue(this.results.isEmpty());
    }

    @Test
    public void completionClearsProgressRestoresTheLabelAndClicks() {
        // A one-element array lets the lambda change the count.
        int[] clicks = {0};
        this.button.setOnClickListener(v -> clicks[0]++);
        loading();
        this.button.cancelLoading();
        frames();
        assertEquals(1, clicks[0]);
        // Cancelling fires the click listener once, brings arc start, arc sweep and shrink
        // fraction to a sum of 0, and restores the label paint to full alpha, 255.
        assertEquals(0, this.button.arcStartAngle + this.button.arcSweepAngle + this.button.shrinkFraction, 0);
        assertEquals(255, this.button.labelPaint.getAlpha());
    }
}
