/*
 * Builds an Android Path that fills the area between one side edge and the vertical line x = width
 * - inset. On that line, a bulge of ten joined cubic segments pushes the edge toward smaller x.
 * The bulge runs from y = baseY + scaleY up to y = baseY - scaleY. It is widest at y = baseY,
 * where it reaches x = startX - scaleX. The fields are read only when buildPath runs, so changes
 * to them show in the next build. Example: width 100, inset 10, baseY 300, scaleX 20 and scaleY 50
 * give startX 90. The bulge then spans y 350 to 250, with its peak at (70, 300).
 */
package app.graphics;

import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a closed path with a vertical edge that bulges sideways above baseY.
 */
public final class WavePathBuilder {

    public float baseY;
    public float scaleX;
    public float scaleY;
    public float inset;
    public final int side;

    @NotNull
    public Path path;

    public WavePathBuilder(float baseY, float scaleX, float scaleY, float inset, int side) {
        this.baseY = baseY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.inset = inset;
        this.side = side;
        path = new Path();
    }

    /**
     * The width argument is used as the x of the right edge. A new Path
     * replaces the old one on every call.
     */
    public void buildPath(float width, float height) {
        path = new Path();

        final float startX = width - inset;
        // The shape starts and ends two insets left of width, so the top edge runs between
        // startX - inset and the filled side.
        path.moveTo(startX - inset, 0);

        // side 1 fills toward the left edge, any other value toward the right edge
        if (side == 1) {
            path.lineTo(0, 0);
            path.lineTo(0, height);
        } else {
            path.lineTo(width, 0);
            path.lineTo(width, height);
        }

        // The bottom edge comes back to the bulging line, which the path then climbs to where the
        // bulge starts.
        path.lineTo(startX, height);
        final float top = baseY + scaleY;
        path.lineTo(startX, top);

        // This first control point lies straight above the start, which gives a vertical tangent,
        // so the straight edge flows into the curve without a corner.
        path.cubicTo(
                startX,
                top - 0.13461947f * scaleY,
                startX - 0.053413395f * scaleX,
                top - 0.24127796f * scaleY,
                startX - 0.15615015f * scaleX,
                top - 0.33223742f * scaleY);

        path.cubicTo(
                startX - 0.23616591f * scaleX,
                top - 0.40308052f * scaleY,
                startX - 0.33052856f * scaleX,
                top - 0.45611933f * scaleY,
                startX - 0.5012485f * scaleX,
                top - 0.5350577f * scaleY);

        path.cubicTo(
                startX - 0.51587814f * scaleX,
                top - 0.54182225f * scaleY,
                startX - 0.56641346f * scaleX,
                top - 0.565035f * scaleY,
                startX - 0.5749349f * scaleX,
                top - 0.5689655f * scaleY);

        path.cubicTo(
                startX - 0.7283715f * scaleX,
                top - 0.63973874f * scaleY,
                startX - 0.8086619f * scaleX,
                top - 0.6833457f * scaleY,
                startX - 0.8774032f * scaleX,
                top - 0.73990375f * scaleY);

        path.cubicTo(
                startX - 0.96534646f * scaleX,
                top - 0.8122605f * scaleY,
                startX - scaleX,
                top - 0.89361835f * scaleY,
                startX - scaleX,
                top - scaleY);

        // The segment ending here and this one both have control points at x = startX - scaleX,
        // which keeps the tangent vertical at the widest point.
        path.cubicTo(
                startX - scaleX,
                top - 1.1001428f * scaleY,
                startX - 0.95957464f * scaleX,
                top - 1.1887991f * scaleY,
                startX - 0.86084116f * scaleX,
                top - 1.2704844f * scaleY);

        path.cubicTo(
                startX - 0.78521234f * scaleX,
                top - 1.3330544f * scaleY,
                startX - 0.70338213f * scaleX,
                top - 1.3795848f * scaleY,
                startX - 0.5291126f * scaleX,
                top - 1.4665103f * scaleY);

        path.cubicTo(
                startX - 0.52418584f * scaleX,
                top - 1.4689677f * scaleY,
                startX - 0.50573915f * scaleX,
                top - 1.4781625f * scaleY,
                startX - 0.5015305f * scaleX,
                top - 1.4802616f * scaleY);

        path.cubicTo(
                startX - 0.3187486f * scaleX,
                top - 1.5714239f * scaleY,
                startX - 0.2332057f * scaleX,
                top - 1.6204116f * scaleY,
                startX - 0.15411654f * scaleX,
                top - 1.687403f * scaleY);

        // The last control point sits on x = startX, so the curve rejoins the straight line with a
        // vertical tangent at baseY - scaleY.
        path.cubicTo(
                startX - 0.050993312f * scaleX,
                top - 1.774752f * scaleY,
                startX,
                top - 1.8709257f * scaleY,
                startX,
                top - scaleY * 2);

        // The path goes back up to the top and over to the start point, and close() then seals the
        // outline.
        path.lineTo(startX, 0);
        path.lineTo(startX - inset, 0);
        path.close();
    }

}
