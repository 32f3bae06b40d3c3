package splash.duapp.lanmetec.customviews.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle, the colour key of a chart legend. It takes the colour of android:textColor,
 * grey when the layout gives none.
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] textColor = {android.R.attr.textColor};
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, textColor);
        paint.setColor(a.getColor(0, 0xFF9E9E9E));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
