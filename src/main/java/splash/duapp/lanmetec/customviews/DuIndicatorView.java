/*
 * A step indicator that draws totalCount circles on one horizontal line, joined by short segments.
 * Circles up to and including selectedIndex are filled and the rest are outlined. onLayout derives
 * the spacing, radius and first circle's x from the view size and count, and onDraw reads those
 * values, so a count change needs a new layout as well as a redraw. Count and index come from the
 * count and indication attributes or from the setters; with fewer than two circles nothing is
 * drawn.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import lanmetec.duapp.splash.R;

public class DuIndicatorView extends View {

    private float spaceBetween;
    public float centerY;
    public float centerX;
    private float radiusCircle;
    public float firstX;
    public float lastX;

    private int totalCount;
    private int selectedIndex;

    public List<Point> pointList = new ArrayList<>();

    public DuIndicatorView(Context context) {
        super(context);
    }

    /**
     * A new Paint is created on every call, so each draw allocates paints.
     */
    private Paint filledPaint() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(getResources().getColor(R.color.duPinkDark));
        return p;
    }

    /**
     * For example, with selectedIndex 1, circles 0 and 1 are filled and later ones are outlined.
     */
    private Paint getPaintOnIndex(int index) {
        if(index <= selectedIndex) {
            return filledPaint();
        }
        return strokePaintCircle();
    }

    private int getSelectedGap(int index) {
        if(index <= selectedIndex) {
            return Double.valueOf(spaceBetween*0.1).intValue();
        }
        return 0;
    }

    private void parseAttrs(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DuIndicatorView);

        if (typedArray == null) {
            return;
        }

        for (int i=0; i<typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);

            // Without a count attribute totalCount stays 0, and nothing is drawn until
            // setTotalCount is called.
            if(attr== R.styleable.DuIndicatorView_indication)  {
                selectedIndex = typedArray.getInteger(attr,0);
            }else if(attr == R.styleable.DuIndicatorView_count) {
                totalCount = typedArray.getInteger(attr,3);
            }

        }
        typedArray.recycle();

    }

    private Paint strokePaintCircle() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setColor(getResources().getColor(R.color.duPink));
        p.setStrokeWidth(5);
        return p;
    }
    private Paint strokePaintLine() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setColor(getResources().getColor(R.color.duPink));
        p.setStrokeWidth(10);
        return p;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(totalCount<2) {
            return;
        }

        for (int i = 0; i < totalCount ; i++) {
            // Circle i is centred at firstX + i·(2r + space).
            canvas.drawCircle(firstX + (i*((2*radiusCircle)+spaceBetween)), centerY, radiusCircle, getPaintOnIndex(i));
        }

        for (int i = 0; i < totalCount-1 ; i++) {
            // Each segment runs from the right edge of circle i (its centre + r) to the left edge
            // of circle i+1, one spaceBetween later.
            canvas.drawLine(
                    firstX + (radiusCircle) + (i * ((2 * radiusCircle) + spaceBetween)),
                    centerY,
                    firstX+ radiusCircle+ (i * ((2 * radiusCircle) + spaceBetween)) + spaceBetween,
                    centerY,
                    strokePaintLine());
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        centerX = getWidth()/2f;
        // The gap is 15% of the width and the radius is a sixth of the height. For example, 400×60
        // gives a gap of 60 and a radius of 10.
        spaceBetween = (getWidth())*0.15f;
        radiusCircle = getHeight()/6f;
        centerY = getHeight()/2f;

        // With an odd count, the middle circle sits on centerX; for example, 3 circles at 400×60
        // give firstX = 200 − 80 = 120, so the centres are at 120, 200 and 280. With an even
        // count, the centre falls in the middle of the gap between the two middle circles.
        if(totalCount%2==1) {
            firstX = centerX - ((totalCount/2)*((2*radiusCircle)+spaceBetween));
        } else {
            firstX = centerX - ((spaceBetween/2f)+( radiusCircle )+(((totalCount/2)-1)*((2*radiusCircle)+spaceBetween)));
        }

    }
    /**
     * Only redraws, because the layout values do not depend on the selected index.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        invalidate();
        // A new layout is needed so onLayout recomputes firstX for the new count.
        requestLayout();
    }

    public DuIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context,attrs);
    }

    public DuIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(context,attrs);
    }

}
