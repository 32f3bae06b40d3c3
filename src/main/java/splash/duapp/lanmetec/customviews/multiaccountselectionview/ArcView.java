/*
 * The colour is picked from the state list on each draw, using getDrawableState, so a change of
 * state shows once the view is redrawn. The oval is inset so the whole stroke stays inside the
 * view.
 */
package splash.duapp.lanmetec.customviews.multiaccountselectionview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring that joins the avatars of a family group: a stroked arc around the view's centre in
 * the colour of the stroke colour list for the view's state.
 */
public class ArcView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Plain light grey until setStrokeColor is called.
     */
    private ColorStateList strokeColor = ColorStateList.valueOf(Color.LTGRAY);

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 2dp stroke, converted to pixels for the screen density.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke so its outer edge is not clipped; for a 100×80 view with a
        // 4-pixel stroke, size is 76, left is 12 and top is 2.
        float inset = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        oval.set(left, top, left + size, top + size);
        // Falls back to the list's default colour when no entry matches the current state.
        paint.setColor(strokeColor.getColorForState(getDrawableState(), strokeColor.getDefaultColor()));
        canvas.drawArc(oval, 0, 360, false, paint);
    }
}
