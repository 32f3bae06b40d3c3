/*
 * A seek bar that paints its own rounded gradient track and can be turned on its side. On
 * construction it builds a three-layer track drawable, a grey background plus two clipped gradient
 * layers, and then reads rotation and thumb options from XML attributes. For a rotation of 90 or
 * 270, onMeasure, onSizeChanged, onDraw and onTouchEvent work as one: the superclass measures and
 * lays out a horizontal bar with width and height swapped, the canvas is turned to stand it
 * upright, and touches become progress from the vertical position. setProgress re-runs the size
 * pass so the thumb is placed again after each change.
 */
package splash.duapp.lanmetec.customviews.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.core.content.ContextCompat;

import lanmetec.duapp.splash.R;

public class CustomSeekBar extends AppCompatSeekBar {

    /**
     * Values accepted from the dms_rotation attribute; any other integer leaves the bar measured,
     * drawn and touched as an ordinary horizontal seek bar, exactly as for 0.
     */
    public static final int ROTATION_ANGLE_DEFAULT = 0;
    public static final int ROTATION_ANGLE_CW_90 = 90;
    public static final int ROTATION_ANGLE_CW_270 = 270;

    private int mRotationAngle = ROTATION_ANGLE_DEFAULT;

    private int progressDrawable;
    private boolean isHideProgressInit;

    public CustomSeekBar(Context context) {
        super(context);
        initialize(context, null, 0, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0, 0);
    }

    /**
     * Initialize the attributes with values from xml layout
     * @param context Context of the view
     * @param attrs Attribute set of the seek bar from xml layout
     * @param defStyleAttr Default resource attribute
     * @param defStyleRes Default resource style
     */
    private void initialize(Context context,
                            AttributeSet attrs,
                            int defStyleAttr,
                            int defStyleRes) {

        // The gradient track is installed before any attribute is read, so it replaces the theme's
        // progress drawable in every constructor, including the code-only one that passes null
        // attributes and skips the block below.
        setGradientBackground(context);

        if (attrs != null) {
            TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.CustomSeekBar, defStyleAttr,
                            defStyleRes);

            mRotationAngle = typedArray.getInteger(R.styleable.CustomSeekBar_dms_rotation, ROTATION_ANGLE_DEFAULT);
            int thumbDrawable = typedArray
                    .getResourceId(R.styleable.CustomSeekBar_dms_thumbDrawable, 0);

            progressDrawable = typedArray
                    .getResourceId(R.styleable.CustomSeekBar_dms_progressDrawable, 0);

            isHideProgressInit = typedArray
                    .getBoolean(R.styleable.CustomSeekBar_dms_isHideProgressInit, false);

            // A thumb is only replaced when dms_thumbDrawable is given; otherwise the seek bar
            // keeps the thumb from its style.
            if (thumbDrawable != 0) {
                int thumbSize = typedArray.
                        getDimensionPixelSize(R.styleable.CustomSeekBar_dms_thumbSize, 0);

                if (thumbSize != 0) {
                    // decodeResource returns null for resources that are not raster images, such
                    // as vector or shape XML drawables, so those take the branch that keeps the
                    // drawable at its own intrinsic size and ignore thumbSize.
                    Bitmap source = BitmapFactory.decodeResource(getResources(), thumbDrawable);
                    if (source == null) {
                        Drawable thumb = getResources().getDrawable(thumbDrawable);
                        Canvas canvas = new Canvas();
                        Bitmap bitmap = Bitmap.createBitmap(thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        canvas.setBitmap(bitmap);
                        thumb.setBounds(0, 0, thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight());
                        thumb.draw(canvas);
                        this.setThumb(thumb);
                    } else {
                        // A raster thumb is scaled into a square of thumbSize pixels, whatever its
                        // source proportions; for example a 96x64 image with thumbSize 48 is drawn
                        // stretched into 48x48.
                        Bitmap thumbBitmap = Bitmap.createBitmap(thumbSize, thumbSize, Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(thumbBitmap);
                        canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()),
                                new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight()), null);

                        this.setThumb(new BitmapDrawable(getResources(), thumbBitmap));
                    }
                } else {
                    // With no dms_thumbSize, or a size of 0, the drawable itself becomes the
                    // thumb, bounded to its intrinsic width and height; the scratch bitmap needs
                    // both to be positive, since Bitmap.createBitmap rejects a zero or negative
                    // size.
                    Drawable thumb = getResources().getDrawable(thumbDrawable);
                    Canvas canvas = new Canvas();
                    Bitmap bitmap = Bitmap.createBitmap(thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    canvas.setBitmap(bitmap);
                    thumb.setBounds(0, 0, thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight());
                    thumb.draw(canvas);
                    this.setThumb(thumb);
                }
            }

            // The TypedArray must be recycled only after the last attribute has been read,
            // including the thumb size inside the branch above.
            typedArray.recycle();
        }
    }
    /**
     * ShapeDrawable calls resize each time its bounds change, so the gradient is rebuilt to span
     * the shape's current size rather than a size fixed at construction.
     */
    private ShapeDrawable.ShaderFactory getShaderFactoryGradient(final int color1, final int color2, final double angleInRadians) {
        return new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                Shader gradient = getShaderGradient(width, height, color1, color2, angleInRadians);
                return gradient;
            }
        };
    }

    /**
     * The gradient runs from the origin along the given angle, scaled by width and height. With
     * the angle 0 used here, cos gives the full width and sin gives 0, so it is horizontal; with
     * stops at 0 and 0.6, a 300 px wide shape blends from color1 at x 0 to color2 at x 180 and
     * stays color2 to the end.
     */
    private Shader getShaderGradient(float width, float height, final int color1, final int color2, final double angleInRadians) {
        double xPoint = Math.cos(angleInRadians) * width;
        double yPoint = Math.sin(angleInRadians) * height;

        return new LinearGradient(0, 0,
                (float) xPoint, (float) yPoint,
                new int[]{color1, color2},
                new float[]{0.0f, 0.6f}, Shader.TileMode.MIRROR);
    }

    //set gradient progress drawable
    private void setGradientBackground(Context context) {
        // The order of these ids matches the layers built below, so the background sits at index 0
        // and the progress layer is drawn last, on top.
        int[] mLayerId = {android.R.id.background,
                android.R.id.secondaryProgress,
                android.R.id.progress};
        float cornerDimen = 25;
        // The 25 dp corner radius is converted to pixels for this display; for example at a
        // density of 2.0 it becomes 50 px, applied to all eight radius values of the rounded
        // rectangle.
        cornerDimen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                cornerDimen,
                getResources().getDisplayMetrics());

        float[] outerRadius = {cornerDimen, cornerDimen, cornerDimen, cornerDimen,
                cornerDimen, cornerDimen, cornerDimen, cornerDimen};
        final Drawable[] layers = new Drawable[mLayerId.length];
        // Both ends start as duGrey, so the background layer at index 0 is a flat grey; from index
        // 1 on both ends are overwritten with the gradient colors and keep them.
        int colorStart = ContextCompat.getColor(context, R.color.duGrey);
        int colorEnd = ContextCompat.getColor(context, R.color.duGrey);
        for (int i = 0, n = layers.length; i < n; i++) {

            final ShapeDrawable shapeDrawable;
            if (i != 0) {
                colorStart = ContextCompat.getColor(context, R.color.background_gradient_color3);
                colorEnd = ContextCompat.getColor(context, R.color.background_gradient_color2);
            }
            shapeDrawable = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
            double angle = 0;
            shapeDrawable.setShaderFactory(getShaderFactoryGradient(colorStart, colorEnd, angle));

            // The background fills the whole track, while the secondary and progress layers are
            // wrapped in horizontal ClipDrawables so ProgressBar can reveal only the filled
            // fraction by setting their level.
            if (i == 0) {
                layers[i] = shapeDrawable;
            } else {
                int gravity;
                // The clip grows from the start side in left-to-right layouts and from the end
                // side otherwise, chosen once from the configuration when the track is built.
                if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                    gravity = Gravity.START;
                } else {
                    gravity = Gravity.END;
                }
                final ClipDrawable clipDrawable = new ClipDrawable(shapeDrawable, gravity, ClipDrawable.HORIZONTAL);
                layers[i] = clipDrawable;
            }
        }

        LayerDrawable progress = new LayerDrawable(layers);
        for (int j = 0; j < mLayerId.length; j++) {
            // Assigning the standard ids lets ProgressBar find the secondaryProgress and progress
            // layers by id and drive their clip levels.
            progress.setId(j, mLayerId[j]);

        }
        setProgressDrawable(progress);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //rotate canvas according to direction

        if (mRotationAngle == ROTATION_ANGLE_CW_90) {
            // For 90, rotating by -90 after moving left by the height maps a drawing point (x, y)
            // to screen (y, height - x), so the bar's start at x 0 lands at the bottom and its end
            // at the top, matching the touch formula.
            canvas.rotate(-90);
            canvas.translate(-getHeight(), 0);
        } else if (mRotationAngle == ROTATION_ANGLE_CW_270) {
            // For 270, rotating by 90 after moving up by the width maps (x, y) to screen (width -
            // y, x), so the bar's start lands at the top and its end at the bottom.
            canvas.rotate(90);
            canvas.translate(0, -getWidth());
        }

        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When rotated, the superclass measures with the specs swapped as if the bar were
        // horizontal, and the result is swapped back, so a bar measured 300 wide and 40 high
        // occupies a 40 wide, 300 high slot.
        if (mRotationAngle == ROTATION_ANGLE_CW_90 || mRotationAngle == ROTATION_ANGLE_CW_270) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (mRotationAngle == ROTATION_ANGLE_CW_90 || mRotationAngle == ROTATION_ANGLE_CW_270) {
            // Passing the swapped size keeps the superclass laying out the track and thumb along
            // the view's height, the same orientation used in onMeasure and onDraw.
            super.onSizeChanged(h, w, oldh, oldw);
        } else {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Running the size pass again with the current width and height makes the superclass lay
        // out the thumb and track for the new value; in rotated mode the override above swaps them
        // once more.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar returns false, so its touches are left for the parent.
            return false;
        }
        if (mRotationAngle == ROTATION_ANGLE_CW_90 || mRotationAngle == ROTATION_ANGLE_CW_270) {
            // In rotated mode every touch is consumed by returning true, and progress is set
            // directly rather than through the superclass's horizontal tracking.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    int progress;
                    // Progress is taken from the vertical touch position, with the top as max and
                    // the bottom as 0. Example: max 100, height 400, y 100 gives 100 - 25 = 75.
                    // Rotation 270 draws the track reversed, so there the top is 0 and the bottom max.
                    progress = getMax() - (int) (getMax() * event.getY() / getHeight());

                    if (mRotationAngle == ROTATION_ANGLE_CW_90) {
                        setProgress(progress);
                    } else {
                        setProgress(getMax() - progress);
                    }

                    Log.i("Progress", "" + getProgress());
                    // Touches above or below the bar give a value outside 0 to max, which the
                    // superclass setProgress keeps within range.
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                    break;
            }

            return true;

        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Raster resources are scaled into a thumbSize square; thumbSize must then be positive, since
     * Bitmap.createBitmap rejects a zero size. Other drawables fall through to setThumbDrawable
     * and keep their intrinsic size.
     */
    public void setThumb(int resourceId, int thumbSize){
        Bitmap source = BitmapFactory.decodeResource(getResources(), resourceId);
        if (source != null){
            Bitmap thumbBitmap = Bitmap.createBitmap(thumbSize, thumbSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(thumbBitmap);
            canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()),
                    new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight()), null);
            this.setThumb(new BitmapDrawable(getResources(), thumbBitmap));
        } else {
            setThumbDrawable(resourceId);
        }
    }

    public void setThumbDrawable(int resourceId){
        Drawable thumb = getResources().getDrawable(resourceId);
        // The drawable needs a positive intrinsic width and height for the scratch bitmap; it is
        // bounded to that size and set as the thumb.
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        thumb.setBounds(0, 0, thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight());
        thumb.draw(canvas);
        this.setThumb(thumb);
    }
}
