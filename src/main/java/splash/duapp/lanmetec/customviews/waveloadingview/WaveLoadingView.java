/*
 * Each draw paints the background colour, then fills a closed path that runs from the bottom edge
 * up to a sine-shaped surface and back down, in the wave colour. Every setter stores its value and
 * calls invalidate; while the wave rolls, onDraw schedules the next frame itself.
 */
package splash.duapp.lanmetec.customviews.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A tank that fills with water: the water stands at the progress (0 to 100) or the level ratio
 * (0 to 1), its surface a wave, in the wave colour over the background colour.
 */
public class WaveLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private final Path surfaceLine = new Path();
    /**
     * Fill height as a share of the view, always kept within 0 to 1.
     */
    private float level;
    private int waveColor = 0xFF00A9CE;
    private int waveBgColor = Color.TRANSPARENT;
    private long animDuration;
    private boolean shimmer;

    public WaveLoadingView(Context context) {
        super(context);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Percent to ratio: 50 gives 0.5, and 150 ends as 1 after clamping.
     */
    public void setProgressValue(int progress) {
        setWaterLevelRatio(progress / 100f);
    }

    public void setWaterLevelRatio(float ratio) {
        level = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public void setWaveColor(int color) {
        waveColor = color;
        invalidate();
    }

    public void setWaveBgColor(int color) {
        waveBgColor = color;
        invalidate();
    }

    /**
     * The time one wave takes to roll across the tank; 0 keeps the wave still.
     */
    public void setAnimDuration(long duration) {
        animDuration = duration;
        invalidate();
    }

    /**
     * A shimmering wave carries a light line along its surface.
     */
    public void setShimmer(boolean shimmer) {
        this.shimmer = shimmer;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        canvas.drawColor(waveBgColor);
        // Surface y counted from the top: height 200 at level 0.25 gives 150.
        float surface = height * (1 - level);
        // An empty or full tank has a flat surface; otherwise the wave rises and falls by 4% of
        // the height.
        float amplitude = level == 0f || level == 1f ? 0f : height * 0.04f;
        // Position within the current cycle as an angle: duration 2000 at uptime 5500 gives
        // 1500/2000 of 2π.
        double phase = animDuration > 0 ? 2 * Math.PI * (SystemClock.uptimeMillis() % animDuration) / animDuration : 0;
        wave.reset();
        surfaceLine.reset();
        wave.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            // One full sine period spans the width; the max guards a zero width.
            float y = (float) (surface + amplitude * Math.sin(2 * Math.PI * x / Math.max(width, 1) + phase));
            wave.lineTo(x, y);
            if (x == 0) surfaceLine.moveTo(x, y); else surfaceLine.lineTo(x, y);
        }
        wave.lineTo(width, height);
        wave.close();
        paint.setColor(waveColor);
        canvas.drawPath(wave, paint);
        if (shimmer && amplitude > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(amplitude / 2);
            paint.setColor(0x66FFFFFF);
            canvas.drawPath(surfaceLine, paint);
            // Back to fill so the next draw's wave path is filled, not stroked.
            paint.setStyle(Paint.Style.FILL);
        }
        // Redraws only while there is a wave to move.
        if (animDuration > 0 && amplitude > 0f) {
            postInvalidateOnAnimation();
        }
    }
}
