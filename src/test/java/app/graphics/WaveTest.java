/*
 * Checks WaveMotion's time-based values and the extent of the path that WavePathBuilder draws.
 * With WaveMotion(100, 50, 1), the ramp rises from 15 at t 0.1 to 100 at t 0.9. The oscillation
 * starts at 48, dips to about -20 at t 0.7 and ends at 0 at t 1. The decay falls from 82 at t 0 to
 * 45 at t 0.5.
 */
package app.graphics;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaveTest {

    @Test
    public void waveValuesRampOscillateAndDecayOverTime() {
        WaveMotion wave = new WaveMotion(100, 50, 1);
        assertEquals(15, wave.getRampValue(0.1f), 1e-4);
        assertEquals(57.5, wave.getRampValue(0.5f), 1e-3);
        assertEquals(100, wave.getRampValue(0.9f), 1e-4);
        assertEquals(48, wave.getOscillation(0), 1e-4);
        assertEquals(64, wave.getOscillation(0.2f), 1e-3);
        // The ramp meets the damped cosine at t 0.4, which then swings below zero and settles at 0.
        assertEquals(80, wave.getOscillation(0.4f), 1e-3);
        assertEquals(-20.0, wave.getOscillation(0.7f), 0.1);
        assertEquals(0, wave.getOscillation(1), 1e-4);
        assertEquals(82, wave.getDecay(0), 1e-4);
        assertEquals(63.5, wave.getDecay(0.2f), 1e-3);
        assertEquals(45, wave.getDecay(0.5f), 1e-4);
    }

    @Test
    public void pathBulgesScaleXLeftOfTheEdgeOnEitherSide() {
        // The side argument moves the bulge. With side 1 the bounds span x 0 to 390, and with side
        // 0 they span x 360 to 400. Both are 300 high on a 400 by 300 area.
        RectF left = bounds(1);
        assertEquals(new RectF(0, 0, 390, 300), left);
        RectF right = bounds(0);
        assertEquals(360, right.left, 0.01);
        assertEquals(400, right.right, 0.01);
        assertEquals(300, right.bottom, 0.01);
    }

    /**
     * Builds a path with fixed wave parameters on a 400 by 300 area and returns the bounds of the
     * path that was built, so each test only varies the side.
     */
    private static RectF bounds(int side) {
        WavePathBuilder builder = new WavePathBuilder(100, 30, 20, 10, side);
        builder.buildPath(400, 300);
        RectF bounds = new RectF();
        builder.path.computeBounds(bounds, true);
        return bounds;
    }
}
