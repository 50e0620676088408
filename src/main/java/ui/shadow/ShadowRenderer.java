/*
 * Paints soft shadows onto a Canvas in pieces. drawCorner fills a pie-shaped corner with a radial
 * gradient, and drawEdge fills a rectangle with a vertical linear gradient. Both fade through the
 * three colors that setShadowColor derives from one base color. Both apply the caller's Matrix
 * between save and restore, so the transform does not outlast the call. Both also change the
 * passed RectF in place. The corner colors, corner stops and edge colors are static arrays that
 * each call rewrites, so every instance shares them.
 */
package ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {
    /**
     * Edge stops put the end color at the top, the middle color halfway and the start color at the
     * bottom; nothing rewrites them.
     */
    private static final float[] edgeStops = new float[] {0.0F, 0.5F, 1.0F};
    /**
     * Slots 1 and 2 are overwritten by every drawCorner call to fit the current radius.
     */
    private static final float[] cornerStops = new float[] {0.0F, 0.0F, 0.5F, 1.0F};
    private final Paint cornerPaint;
    private final Paint edgePaint;
    private final Path cornerPath = new Path();
    private final Paint clipPaint = new Paint();
    private final Paint fillPaint;

    private int shadowStartColor;
    private int shadowMiddleColor;
    private int shadowEndColor;

    public ShadowRenderer() {
        this(Color.BLACK);
    }

    public ShadowRenderer(int color) {
        fillPaint = new Paint();

        // fillPaint has to be created first, because setShadowColor writes its color.
        setShadowColor(color);
        clipPaint.setColor(Color.TRANSPARENT);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // The copy takes cornerPaint's dither flag and fill style, so it has to come after
        // setStyle.
        edgePaint = new Paint(cornerPaint);
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public void setShadowColor(int color) {
        // The shadow fades from the start alpha through the middle alpha to fully transparent.
        shadowStartColor = ColorUtils.setAlphaComponent(color, 68);
        shadowMiddleColor = ColorUtils.setAlphaComponent(color, 20);
        shadowEndColor = ColorUtils.setAlphaComponent(color, 0);
        // fillPaint gets the start color, which has the highest of the three alphas (68 of 255).
        fillPaint.setColor(shadowStartColor);
    }

    public void drawCorner(Canvas canvas, Matrix matrix, RectF bounds, int cornerRadius,
                    float startAngle, float sweepAngle) {
        // A negative sweep reverses the colors so the start color sits at the rim; bounds are not
        // grown and no clip is applied.
        boolean inverse = sweepAngle < 0;
        Path arcPath = cornerPath;
        if (inverse) {
            cornerColors[0] = 0;
            cornerColors[1] = shadowEndColor;
            cornerColors[2] = shadowMiddleColor;
            cornerColors[3] = shadowStartColor;
        } else {
            // The wedge from the center along the arc marks the area the shadow must not cover.
            arcPath.rewind();
            arcPath.moveTo(bounds.centerX(), bounds.centerY());
            arcPath.arcTo(bounds, startAngle, sweepAngle);
            arcPath.close();

            // This grows the caller's RectF outward by cornerRadius on every side; for example, a
            // 20-wide box with radius 10 becomes 40 wide.
            bounds.inset(-cornerRadius, -cornerRadius);
            cornerColors[0] = 0;
            cornerColors[1] = shadowStartColor;
            cornerColors[2] = shadowMiddleColor;
            cornerColors[3] = shadowEndColor;
        }
        float radius = bounds.width() / 2f;
        // Stops before dividing by the radius and before RadialGradient, which rejects a
        // non-positive radius.
        if (radius <= 0f) {
            return;
        }
        // Gives the fraction of the radius where the shadow starts. Width 40 and cornerRadius 10
        // give radius 20, interpolation 0.5 and stops {0, 0.5, 0.75, 1}: start color at the inner
        // arc, middle at 0.75, end at the rim.
        float interpolation = 1 - cornerRadius / radius;
        cornerStops[1] = interpolation;
        cornerStops[2] = interpolation + (1 - interpolation) / 2;

        RadialGradient radialGradient =
                new RadialGradient(
                        bounds.centerX(),
                        bounds.centerY(),
                        radius,
                        cornerColors,
                        cornerStops,
                        Shader.TileMode.CLAMP);
        cornerPaint.setShader(radialGradient);

        canvas.save();
        canvas.concat(matrix);
        // Scales y by height over width; for square bounds this is 1 and the circular gradient
        // stays round.
        canvas.scale(1, bounds.height() / bounds.width());

        if (!inverse) {
            // DIFFERENCE removes the inner wedge from the clip, so only the ring outside the
            // original bounds receives shadow.
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcPath, clipPaint);
        }
        // useCenter true fills a pie slice from the center, which the radial gradient shades.
        canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerPaint);

        canvas.restore();
    }
    private static final int[] cornerColors = new int[4];
    private static final int[] edgeColors = new int[3];

    public void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int cornerRadius) {
        // With the offset below, the top moves up by cornerRadius while the bottom stays put: top
        // 100, bottom 110 and radius 8 end as top 92, bottom 110.
        bounds.bottom += cornerRadius;
        bounds.offset(0, -cornerRadius);

        // The gradient runs from transparent at the top to the start color at the bottom, matching
        // edgeStops.
        edgeColors[0] = shadowEndColor;
        edgeColors[1] = shadowMiddleColor;
        edgeColors[2] = shadowStartColor;

        LinearGradient linearGradient =
                new LinearGradient(
                        bounds.left,
                        bounds.top,
                        bounds.left,
                        bounds.bottom,
                        edgeColors,
                        edgeStops,
                        Shader.TileMode.CLAMP);
        edgePaint.setShader(linearGradient);

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds, edgePaint);
        canvas.restore();
    }


}
