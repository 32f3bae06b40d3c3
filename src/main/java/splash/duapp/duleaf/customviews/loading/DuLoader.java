package splash.duapp.duleaf.customviews.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading placeholder of the bill card: a block whose colour pulses from startColorAnim until
 * setStop(true).
 */
public class DuLoader extends View {

    private ValueAnimator colorAnim;

    public DuLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        setBackgroundColor(Color.LTGRAY);
    }

    public void startColorAnim() {
        setStop(true);
        colorAnim = ValueAnimator.ofArgb(Color.LTGRAY, Color.DKGRAY);
        colorAnim.setDuration(600);
        colorAnim.setRepeatCount(ValueAnimator.INFINITE);
        colorAnim.setRepeatMode(ValueAnimator.REVERSE);
        colorAnim.addUpdateListener(animation -> setBackgroundColor((int) animation.getAnimatedValue()));
        colorAnim.start();
    }

    public void setStop(boolean stop) {
        if (stop && colorAnim != null) {
            colorAnim.cancel();
            colorAnim = null;
        }
    }
}
