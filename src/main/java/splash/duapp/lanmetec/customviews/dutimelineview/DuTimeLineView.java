package splash.duapp.lanmetec.customviews.dutimelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The marker column of an order-tracking row: a round marker with the timeline's line running
 * through it from top to bottom.
 */
public class DuTimeLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The row's place in the timeline (RequestTimeLineAdapter's view types): the line starts below the first marker and ends above the last. */
    public static final int FIRST = 0, MIDDLE = 1, LAST = 2, ONLY = 3;

    private int viewType = MIDDLE;

    public static int getTimeLineViewType(int position, int count) {
        return count == 1 ? ONLY : position == 0 ? FIRST : position == count - 1 ? LAST : MIDDLE;
    }

    /** The marker's colour (the step's state) and the row's place. */
    public void setMarker(int color, int viewType) {
        paint.setColor(color);
        this.viewType = viewType;
        invalidate();
    }

    public DuTimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#A8005C"));
        setMinimumWidth((int) (24 * getResources().getDisplayMetrics().density));
        setMinimumHeight(getMinimumWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(getWidth() / 12f);
        if (viewType != ONLY) canvas.drawLine(cx, viewType == FIRST ? cy : 0, cx, viewType == LAST ? cy : getHeight(), paint);
        canvas.drawCircle(cx, cy, Math.min(getWidth(), getHeight()) / 3f, paint);
    }
}
