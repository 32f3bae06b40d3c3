/*
 * Draws one filled rectangle along the bottom edge of its bounds, taking its thickness and colour
 * from two flags that onStateChange sets from the view's drawable state. Reporting itself as
 * stateful makes the view pass that state in. getPadding reserves vertical space so the text
 * clears the line.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background of the app's input fields: a line under the text, thin and grey at rest, thicker
 * and in the accent colour while the field has focus, faint while it is disabled.
 */
public class DuInputBoxBackgroundDrawable extends Drawable {

    private static final int COLOR_NORMAL = 0xFF8C8C8C;
    private static final int COLOR_FOCUSED = 0xFF00A9CE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean focused;
    /**
     * The drawable starts enabled and unfocused until the first state arrives.
     */
    private boolean enabled = true;

    public DuInputBoxBackgroundDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // At density 3 the line is 3 px at rest and 6 px when focused, measured upward from the
        // bottom edge.
        float thickness = (focused ? 2 : 1) * density;
        paint.setColor(focused ? COLOR_FOCUSED : COLOR_NORMAL);
        // Disabled lowers the alpha to 0x61 of 255, about 38 % opacity; setColor above has just
        // set the colour's own alpha, so this is applied afresh on each draw.
        if (!enabled) {
            paint.setAlpha(0x61);
        }
        canvas.drawRect(bounds.left, bounds.bottom - thickness, bounds.right, bounds.bottom, paint);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Both flags start false, so a state array without state_enabled counts as disabled.
        boolean nowFocused = false;
        boolean nowEnabled = false;
        for (int s : state) {
            if (s == android.R.attr.state_focused) nowFocused = true;
            if (s == android.R.attr.state_enabled) nowEnabled = true;
        }
        // Returning true only when a flag changed tells the framework the look changed;
        // invalidateSelf requests the redraw.
        boolean changed = nowFocused != focused || nowEnabled != enabled;
        focused = nowFocused;
        enabled = nowEnabled;
        if (changed) invalidateSelf();
        return changed;
    }

    @Override
    public boolean getPadding(Rect padding) {
        // 8 dp at the top and bottom, for example 16 px at density 2; returning true tells the
        // view to use this padding.
        int vertical = Math.round(8 * density);
        padding.set(0, vertical, 0, vertical);
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
