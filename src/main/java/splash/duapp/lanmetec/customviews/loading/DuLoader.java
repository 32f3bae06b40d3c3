/*
 * The Runnable step is the whole animation: each run moves the highlight and re-posts itself until
 * stopped is set. The start, stop and window callbacks keep at most one pending step, so the speed
 * stays one move per STEP_MS.
 */
package splash.duapp.lanmetec.customviews.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three dots in a row; while it runs, the highlighted dot moves one step to the right every
 * STEP_MS. startColorAnim starts it, setStop(true) stops it with no dot highlighted.
 */
public class DuLoader extends View {
    private static final int DOTS = 3;
    private static final long STEP_MS = 300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean stopped = true;
    /**
     * -1 means that no dot is highlighted.
     */
    private int current = -1;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Wraps with the modulus: from -1 the first step lights dot 0, and after dot 2 it
            // returns to 0.
            current = (current + 1) % DOTS;
            invalidate();
            if (!stopped) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public DuLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startColorAnim() {
        // The guard keeps a second call from posting a second chain of steps, which would double
        // the speed.
        if (stopped) {
            stopped = false;
            postDelayed(step, STEP_MS);
        }
    }

    public void setStop(boolean stop) {
        stopped = stop;
        if (stop) {
            removeCallbacks(step);
            // Resets to no highlight, so a later start begins again at dot 0.
            current = -1;
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!stopped) {
            // Detaching removed the pending step, so it is posted again here; removing first keeps
            // a second chain from starting.
            removeCallbacks(step);
            postDelayed(step, STEP_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) DOTS;
        float radius = Math.min(cell, getHeight()) / 3f;
        for (int i = 0; i < DOTS; i++) {
            // The current dot is drawn in the accent colour and the other two in grey.
            paint.setColor(i == current ? 0xFFE4007C : 0xFFBDBDBD);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
