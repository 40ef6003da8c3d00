/*
 * Describes an animation over a normalised time t through three curves, each clamped at its ends:
 * a linear ramp, an offset that rises and then fades as a damped wave, and a linear decay that
 * then holds.
 */
package app.graphics;

/**
 * Calculates the values of the wave movement at a certain time.
 */
public final class WaveMotion {

    public float minValue;
    public float maxValue;
    public float startOffset;
    public float amplitude;
    public float dampStart;
    public float dampEnd;

    /**
     * Only dampEnd and amplitude are derived from the arguments, so changing maxValue or dampEnd
     * later does not update them.
     */
    public WaveMotion(float maxValue, float dampEnd, float density) {
        this.maxValue = maxValue;
        startOffset = 48 * density;
        amplitude = maxValue * 0.8f;
        dampStart = 82 * density;
        this.dampEnd = dampEnd * 0.9f;
        minValue = 15 * density;
    }

    /**
     * Linear between 0.2 and 0.8; for example, t = 0.5 gives the midpoint of minValue and
     * maxValue.
     */
    public float getRampValue(float t) {
        if (t <= 0.2f)
            return minValue;
        if (t >= 0.8f)
            return maxValue;
        return (t - 0.2f) * (maxValue - minValue) / 0.6f + minValue;
    }

    public float getOscillation(float t) {
        if (t <= 0)
            return startOffset;
        if (t >= 1)
            return 0;

        if (t <= 0.4f)
            return startOffset + (amplitude - startOffset) * (t / 0.4f);

        // damped oscillation over the remaining time
        double c = 40 / (2 * 9.8);
        // This is positive because the constant exceeds c, so the square root below is real.
        double m = -Math.pow(c, 2) + Math.pow(5.1020408163265305, 2);
        double w = Math.pow(m, 1d / 2);
        // At t = 0.4 progress is 0, so the result equals amplitude and the wave joins the rising
        // ramp without a jump.
        double progress = (t - 0.4f) / (1.0 - 0.4f);

        return (float) (amplitude * Math.exp(-c * progress) * Math.cos(w * progress));
    }

    /**
     * This moves linearly from dampStart to dampEnd over the first 0.4 and then holds dampEnd.
     */
    public float getDecay(float t) {
        if (t <= 0)
            return dampStart;
        if (t >= 0.4f)
            return dampEnd;
        return dampStart + (dampEnd - dampStart) * t / 0.4f;
    }

}
