package splash.duapp.duleaf.customviews.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * A plain view that covers what lies under it and uncovers it with a circular reveal: hide()
 * paints it in the given colour, then shrinks the covered circle from the whole view down to
 * the given radius around a point given in screen coordinates, and leaves the view invisible.
 */
public class CircularRevealView extends View {

    public CircularRevealView(Context context) {
        super(context);
    }

    public CircularRevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularRevealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide(int x, int y, int color, int endRadius, long duration, Animator.AnimatorListener listener) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        int cx = x - location[0];
        int cy = y - location[1];
        float startRadius = (float) Math.hypot(Math.max(cx, getWidth() - cx), Math.max(cy, getHeight() - cy));
        setBackgroundColor(color);
        setVisibility(View.VISIBLE);
        Animator animator = ViewAnimationUtils.createCircularReveal(this, cx, cy, startRadius, endRadius);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.INVISIBLE);
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
