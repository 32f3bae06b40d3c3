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
        canvas.drawLine(cx, 0, cx, getHeight(), paint);
        canvas.drawCircle(cx, cy, Math.min(getWidth(), getHeight()) / 3f, paint);
    }
}
