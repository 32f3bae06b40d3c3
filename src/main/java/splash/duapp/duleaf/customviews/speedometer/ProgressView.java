/*
 * Keeps a progress value clamped to 0..100 and draws two stroked arcs on each onDraw: the track,
 * then the progress over it. Both arcs start at the same angle and use a square whose side is the
 * smaller of the view's width and height.
 */
package splash.duapp.duleaf.customviews.speedometer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speed check's gauge: a grey arc of 270 degrees with the part of it that the progress
 * (0 to 100) covers drawn over it in colour.
 */
public class ProgressView extends View {
    /**
     * Degrees run clockwise from three o'clock. Starting at 135 (lower left) and sweeping 270 ends
     * at 45 (lower right), which leaves the bottom open.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0xE6, 0x00, 0x7E));
    }

    public void setProgress(float progress) {
        // Out-of-range input is clamped, so 130 becomes 100 and -5 becomes 0; invalidate redraws
        // the gauge.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke inside the view instead of clipped at its
        // edges.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(bounds, START_ANGLE, SWEEP, false, trackPaint);
        // Progress 50 sweeps 135 degrees, ending at 270, which is straight up.
        canvas.drawArc(bounds, START_ANGLE, SWEEP * progress / 100f, false, progressPaint);
    }
}
