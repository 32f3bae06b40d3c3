/*
 * Keeps one ValueAnimator whose updates write progress and redraw; onDraw turns progress into a
 * ring's radius and alpha. The animator stays non-null across a detach so the ring resumes on
 * reattach, and only stopRippleAnimation clears it, which also stops any drawing.
 */
package splash.duapp.lanmetec.customviews.multiaccountselectionview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Pulsing rings behind a selected avatar: startRippleAnimation grows and fades a ring from the
 * centre over and over until stopRippleAnimation.
 */
public class RippleBackground extends RelativeLayout {

    /**
     * The colour's own alpha is 0x55, and onDraw scales it down as the ring grows.
     */
    private static final int RIPPLE_COLOR = 0x5500A9CE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // RelativeLayout skips onDraw by default, so without this line no ring would be drawn.
        setWillNotDraw(false);
        paint.setColor(RIPPLE_COLOR);
    }

    public void startRippleAnimation() {
        // Refuses a second animator while one runs, so two listeners never fight over progress.
        if (isRippleAnimationRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Each frame stores the value from 0 to 1 and requests a redraw.
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            // Dropping the animator stops onDraw drawing and keeps onAttachedToWindow from
            // restarting it.
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach cancelled the animator but kept it, so it starts again from 0 here.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) return;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // For example, at progress 0.5 the ring has half the largest radius and alpha 42, fading
        // to 0 as it reaches the edge.
        paint.setAlpha((int) (0x55 * (1 - progress)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
    }
}
