/*
 * Walks the intro pages to the end and checks where the intro sends the user. With
 * SplashActivity.showTrialAfterIntro set, finishing starts the home screen and then the trial
 * screen, sets mainActivityStarted and finishes the intro. The flag is static and is not reset
 * here.
 */
package com.flixvpn.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.flixvpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Test
    public void introPagesEndInHomeWithTheTrialOnTop() {
        SplashActivity.showTrialAfterIntro = true;
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals("Private browsing", ((TextView) intro.findViewById(R.id.intro_title)).getText().toString());
        // One next click moves to the second page and another leaves the last page, so the finish
        // button is used after two clicks.
        intro.findViewById(R.id.intro_next).performClick();
        assertEquals("Free every day", ((TextView) intro.findViewById(R.id.intro_title)).getText().toString());
        intro.findViewById(R.id.intro_next).performClick();
        intro.findViewById(R.id.intro_finish_button).performClick();

        ShadowActivity shadow = shadowOf(intro);
        // Most recent first: the trial screen was started on top of the home screen.
        assertEquals(TrialActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(SplashActivity.mainActivityStarted);
        assertTrue(intro.isFinishing());
    }
}
