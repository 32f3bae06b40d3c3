/*
 * The corner radius is 8dp, recomputed on each draw from the display density, and the clip covers
 * the view's full bounds.
 */
package splash.duapp.lanmetec.customviews.roundimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's avatar and logo image: an image view that draws its picture with rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 8 * getResources().getDisplayMetrics().density;
        Path clip = new Path();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw confines the image that the superclass draws; the
        // background is drawn before onDraw, so it is not rounded.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
