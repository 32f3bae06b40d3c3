package splash.duapp.duleaf.customviews.stepper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows the steps of a ViewPager2 as a row of circles joined by a line: the steps done and the
 * current one filled, the ones ahead hollow. It follows the pager once setViewPager is called.
 */
public class StepperIndicator2 extends View {
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 pager;
    private int stepCount;
    private int currentStep;

    public StepperIndicator2(Context context) {
        this(context, null);
    }

    public StepperIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        donePaint.setColor(Color.rgb(0xE6, 0x00, 0x7E));
        donePaint.setStrokeWidth(2 * density);
        todoPaint.setColor(Color.GRAY);
        todoPaint.setStyle(Paint.Style.STROKE);
        todoPaint.setStrokeWidth(2 * density);
    }

    public void setViewPager(ViewPager2 viewPager) {
        pager = viewPager;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        stepCount = adapter == null ? 0 : adapter.getItemCount();
        // Read once here because the callback fires only on later selections.
        currentStep = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Re-reading the count lets a changed adapter show up on the next page change.
                RecyclerView.Adapter<?> current = pager.getAdapter();
                stepCount = current == null ? 0 : current.getItemCount();
                currentStep = position;
                invalidate();
            }
        });
        invalidate();
    }

    /** Moves to a step without a pager (the replace-SIM flow adds its steps itself). */
    public void setCurrentStep(int step) {
        currentStep = step;
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public int getStepCount() {
        return stepCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a height of 24 dp unless the parent's spec caps or fixes it; the width takes
        // what the parent allows.
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before a pager is set or when its adapter is empty.
        if (stepCount <= 0) {
            return;
        }
        // The radius is a quarter of the height, so each circle's diameter is half the height.
        float radius = getHeight() / 4f;
        float cy = getHeight() / 2f;
        // Centres run from radius to width minus radius. Width 300, height 24 and 3 steps give a
        // radius of 6, a gap of 144, and centres at 6, 150 and 294.
        float gap = stepCount > 1 ? (getWidth() - 2 * radius) / (stepCount - 1) : 0;
        for (int i = 0; i < stepCount; i++) {
            // A single step is centred.
            float cx = stepCount > 1 ? radius + i * gap : getWidth() / 2f;
            if (i > 0) {
                // The line runs from the previous circle's right edge to this circle's left edge.
                // It takes this step's colour, so the line into the current step is drawn as done.
                canvas.drawLine(cx - gap + radius, cy, cx - radius, cy, i <= currentStep ? donePaint : todoPaint);
            }
            canvas.drawCircle(cx, cy, radius, i <= currentStep ? donePaint : todoPaint);
        }
    }
}
