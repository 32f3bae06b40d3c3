/*
 * A button whose background is a rounded rectangle filled with a two-colour linear gradient, with
 * an optional gradient border. The pressed and unpressed backgrounds are built ahead of time in
 * refresh() and swapped by the touch listener. The label text is painted with the border gradient.
 * In loading mode the text is hidden and a spinning gradient arc is drawn instead; animateArch()
 * drives it through mstartAngle and mIndeterminateSweep, and onDraw reads both. The height is
 * fixed to a fraction of the screen width rather than the measured content.
 */
package splash.duapp.lanmetec.customviews;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Arrays;

import androidx.core.content.ContextCompat;
import lanmetec.duapp.splash.R;

@SuppressWarnings({"unused"})
public class DuButton extends AppCompatButton implements View.OnTouchListener {
    // Arc length in degrees for the loading spinner; it starts at 30 in init() and grows by 2 each
    // animation frame.
    private float mIndeterminateSweep;

    // buttonColor
    private ColorStateList buttonColor;
    // buttonColor2
    private ColorStateList buttonColor2;

    // borderColor
    private ColorStateList borderColor;
    // borderColor2
    private ColorStateList borderColor2;

    // corner radius and border size
    private int mCornerRadius, borderSize;

    // view padding
    private int mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom;

    // button drawable in pressed/unpressed states
    private Drawable pressedDrawable, unpressedDrawable;

    // radian angle for gradient shaders
    private Float radianGradientAngle;

    // button height derived from the screen width
    private int localHeight;

    public boolean isShadowColorDefined = false;

    private Paint mPaint;

    private RectF mRect;

    // Extra pixels added to the top and bottom padding whenever padding is reapplied, and used as
    // a vertical tolerance when tracking a moving touch.
    private int shadowHeight = 0;

    private boolean isLoading = false;
    // Text saved by setLoading(true) so that setLoading(false) can restore it.
    public String tempValue;
    public int tempTextColor;
    // Start angle of the loading arc, copied from the animator's current value on every frame.
    private float mstartAngle;
    // The animator currently driving the spinner; animateArch() replaces it with a new one on each
    // one-second cycle.
    public ValueAnimator frontEndExtend;

    // Each call runs one 0→360 pass over 1000 ms at linear speed. Every frame moves the arc start
    // with the animated value and lengthens the sweep by 2 degrees, wrapping it to 15 once it
    // passes 360. When a pass ends while still loading, a new animator is created, so the spin
    // continues until isLoading goes false.
    private void animateArch() {

        frontEndExtend = ValueAnimator.ofFloat(0, 360);
        frontEndExtend.setDuration(1000);
        frontEndExtend.setInterpolator(new LinearInterpolator());
        frontEndExtend.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mstartAngle = (float) valueAnimator.getAnimatedValue();
                mIndeterminateSweep += 2;
                if (mIndeterminateSweep > 360) {
                    mIndeterminateSweep = 15;
                }
                invalidate();

            }
        });

        frontEndExtend.start();

        frontEndExtend.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // keep spinning while still loading
                if (isLoading) {
                    animateArch();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    // Every constructor runs init() before refresh(), because refresh() builds drawables from the
    // colour fields that init() fills with defaults.
    public DuButton(Context context) {
        super(context);
        init();
        refresh();
        setOnTouchListener(this);
    }

    public DuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Attributes are read after init(), so the default border size can use the localHeight
        // computed there.
        parseAttrs(context, attrs);
        refresh();
        setOnTouchListener(this);
    }

    public DuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        parseAttrs(context, attrs);
        refresh();
        setOnTouchListener(this);
    }

    // Builds one background for a pressed or unpressed state using the current enabled flag, so it
    // must be rebuilt whenever enabled changes. With a border, the border shape is the bottom
    // layer and the fill is inset by borderSize on all sides, leaving a ring of border gradient
    // visible.
    private LayerDrawable createDrawable(final boolean pressed) {
        final float[] roundedRadius = new float[8];
        // RoundRectShape expects eight values, an x and y radius for each of the four corners; all
        // of them get the same radius.
        Arrays.fill(roundedRadius, mCornerRadius);
        final RoundRectShape roundedRectShape = new RoundRectShape(roundedRadius, null, null);

        // draw background
        final ShapeDrawable shapeDrawable = new ShapeDrawable(roundedRectShape);
        // The state set is matched against each ColorStateList. Leaving out state_enabled makes
        // the lists return their disabled colours, and the default colour is used when nothing
        // matches.
        final int[] stateSet;
        if (pressed) {
            // pressed
            if (isEnabled()) {
                // enabled
                stateSet = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
            } else {
                // disabled
                stateSet = new int[]{android.R.attr.state_pressed};
            }
        } else {
            // unpressed
            if (isEnabled()) {
                // enabled
                stateSet = new int[]{android.R.attr.state_enabled};
            } else {
                // disabled
                stateSet = new int[0];
            }
        }

        // get start gradient color
        final int color1 = buttonColor.getColorForState(stateSet, buttonColor.getDefaultColor());
        // get end gradient color
        final int color2 = buttonColor2.getColorForState(stateSet, buttonColor2.getDefaultColor());
        shapeDrawable.setShaderFactory(getShaderFactoryGradient(color1, color2, radianGradientAngle));

        // draw border
        final int borderColor1 = borderColor.getColorForState(stateSet, borderColor.getDefaultColor());
        final int borderColor2 = this.borderColor2.getColorForState(stateSet, this.borderColor2.getDefaultColor());

        final RoundRectShape roundedRectShape2 = new RoundRectShape(roundedRadius, null, null);
        final ShapeDrawable shapeDrawable2 = new ShapeDrawable(roundedRectShape2);
        shapeDrawable2.setShaderFactory(getShaderFactoryGradient(borderColor1, borderColor2, radianGradientAngle));

        Drawable[] childrenDrawables;
        LayerDrawable layerDrawable;
        if (borderSize > 0) {
            // create drawable with border
            childrenDrawables = new Drawable[]{shapeDrawable2, shapeDrawable};
            layerDrawable = new LayerDrawable(childrenDrawables);
            layerDrawable.setLayerInset(1, borderSize, borderSize, borderSize, borderSize);
        } else {
            // create drawable without border
            childrenDrawables = new Drawable[]{shapeDrawable};
            layerDrawable = new LayerDrawable(childrenDrawables);
            layerDrawable.setLayerInset(0, 0, 0, 0, 0);
        }
        return layerDrawable;
    }

    // Text is always coloured with the enabled border colours. The spinner arc (isTextPaint false)
    // switches to the stateless colours when the button is disabled.
    private Shader getBorderGradientShader(final float width, final float height, final double angle, boolean isTextPaint) {
        final int[] stateSet;
        if (!isEnabled() && !isTextPaint) {
            stateSet = new int[0];
        } else {
            stateSet = new int[]{android.R.attr.state_enabled};
        }
        // get start gradient color for border
        final int startColor = borderColor.getColorForState(stateSet, borderColor.getDefaultColor());
        // get end gradient color for border
        final int endColor = borderColor2.getColorForState(stateSet, borderColor2.getDefaultColor());
        return getShaderGradient(width, height, startColor, endColor, angle);
    }

    // ShapeDrawable calls resize() whenever its bounds change, so the gradient is rebuilt to span
    // the drawable's actual size.
    private ShapeDrawable.ShaderFactory getShaderFactoryGradient(final int color1, final int color2, final double angleInRadians) {
        return new ShapeDrawable.ShaderFactory() {

            @Override
            public Shader resize(final int width, final int height) {
                return getShaderGradient(width, height, color1, color2, angleInRadians);
            }
        };
    }

    // Turns the angle into an end point scaled by the size. For example, at angle 0, cos is 1 and
    // sin is 0, so the gradient runs from (0,0) to (width,0), a horizontal blend. MIRROR tiling
    // reflects the colours beyond the end point instead of clamping them.
    private Shader getShaderGradient(final float width, final float height, final int color1, final int color2, final double angleInRadians) {
        // create gradient
        final double widthRatio = Math.cos(angleInRadians);
        final double heightRatio = Math.sin(angleInRadians);
        final float dx = (float) (widthRatio * width);
        final float dy = (float) (heightRatio * height);
        final float x0, y0, x1, y1;
        x0 = 0;
        y0 = 0;
        x1 = dx;
        y1 = dy;
        return new LinearGradient(x0, y0, x1, y1, color1, color2, Shader.TileMode.MIRROR);
    }

    // Creates the stroke paint for the spinner arc on first use; the 8 px stroke width is in raw
    // pixels.
    private Paint getmPaint() {
        if (mPaint == null) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(8);
            mPaint.setStrokeCap(Paint.Cap.BUTT);
        }
        return mPaint;
    }

    private void init() {
        localHeight = getLocalHeight();
        mIndeterminateSweep = 30;
        setFocusable(false);
        initButtonColorsIfNeeded();
    }

    private void initButtonColorsIfNeeded() {
        // set default gradient angle if not defined
        if (null == radianGradientAngle) {
            // Used as a radian value by the shader code; parseAttrs overrides it when a
            // gradientAngle attribute is given.
            radianGradientAngle = 0.16608621f;
        }

        // Without a context no colour resources can be loaded, so the colour fields stay as they
        // are.
        if (getContext() == null)
            return;

        // set default buttonColor if not defined
        if (null == buttonColor) {
            buttonColor = ContextCompat.getColorStateList(getContext(), R.color.du_button_color1);
        }

        // set default buttonColor2 if not defined
        if (null == buttonColor2) {
            buttonColor2 = ContextCompat.getColorStateList(getContext(), R.color.du_button_color2);
        }

        // set default borderColor if not defined
        if (null == borderColor) {
            borderColor = ContextCompat.getColorStateList(getContext(), R.color.du_button_color_white);
        }

        // set default borderColor2 if not defined
        if (null == borderColor2) {
            borderColor2 = ContextCompat.getColorStateList(getContext(), R.color.du_button_color_white);
        }
    }

    // Reads custom attributes, then horizontal and vertical padding through separate lookups. If a
    // lookup returns null the method stops early and the remaining padding fields stay at zero.
    private void parseAttrs(final Context context, AttributeSet attrs) {

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DuButton);
        if (null == typedArray) {
            return;
        }

        final int indexCount = typedArray.getIndexCount();

        ColorStateList colorStateList;

        for (int i = 0; i < indexCount; ++i) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.DuButton_buttonColor) {
                // get buttonColor
                colorStateList = typedArray.getColorStateList(attr);
                // Only a stateful colour list is accepted; a plain single colour is replaced by
                // the default resource.
                if (colorStateList != null && colorStateList.isStateful()) {
                    buttonColor = colorStateList;
                } else {
                    buttonColor = ContextCompat.getColorStateList(context, R.color.du_button_color1);
                }
            } else if (attr == R.styleable.DuButton_buttonColor2) {
                // get buttonColor2
                colorStateList = typedArray.getColorStateList(attr);
                if (colorStateList != null && colorStateList.isStateful()) {
                    buttonColor2 = colorStateList;
                } else {
                    buttonColor2 = ContextCompat.getColorStateList(context, R.color.du_button_color2);
                }
            } else if (attr == R.styleable.DuButton_borderColor) {
                // get borderColor
                colorStateList = typedArray.getColorStateList(attr);
                if (colorStateList != null && colorStateList.isStateful()) {
                    borderColor = colorStateList;
                } else {
                    borderColor = ContextCompat.getColorStateList(context, R.color.du_button_color_white);
                }
            } else if (attr == R.styleable.DuButton_borderColor2) {
                // get borderColor2
                colorStateList = typedArray.getColorStateList(attr);
                if (colorStateList != null && colorStateList.isStateful()) {
                    borderColor2 = colorStateList;
                } else {
                    borderColor2 = ContextCompat.getColorStateList(context, R.color.du_button_color_white);
                }
            } else if (attr == R.styleable.DuButton_cornerRadius) {
                // get corner radius
                mCornerRadius = typedArray.getDimensionPixelSize(attr, 5);
            } else if (attr == R.styleable.DuButton_borderSize) {
                // get border size
                borderSize = typedArray.getDimensionPixelSize(attr, Double.valueOf(localHeight * 0.02).intValue());
            } else if (attr == R.styleable.DuButton_gradientAngle) {
                // get angle for gradient
                radianGradientAngle = typedArray.getFloat(attr, 9.516039f) * 0.01745329252f;
            }
        }
        typedArray.recycle();


        // get padding Left, Right
        final TypedArray typedArray2 = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.paddingLeft,
                android.R.attr.paddingRight
        });
        if (null == typedArray2) {
            return;
        }
        mPaddingLeft = typedArray2.getDimensionPixelSize(0, 0);
        mPaddingRight = typedArray2.getDimensionPixelSize(1, 0);
        typedArray2.recycle();

        // get padding Top, Bottom
        final TypedArray typedArray3 = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.paddingTop,
                android.R.attr.paddingBottom
        });
        if (null == typedArray3) {
            return;
        }
        mPaddingTop = typedArray3.getDimensionPixelSize(0, 0);
        mPaddingBottom = typedArray3.getDimensionPixelSize(1, 0);
        typedArray3.recycle();

    }

    // A null drawable is ignored, leaving the current background in place.
    private void updateBackground(final Drawable drawable) {
        if (null == drawable) {
            return;
        }

        setBackground(drawable);
    }

    // The height is 13% of the screen width, capped by getMaxHeight() when a maximum is set; a
    // value of -1 is treated as no cap. For example, a 1080 px wide screen gives 140.4, truncated
    // to 140; with a max height of 120, the result is 120.
    public int getLocalHeight() {
        final int currentHeight = Double.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels * 0.13).intValue();
        int maxHeight = getMaxHeight();
        maxHeight = (maxHeight == -1) ? currentHeight : maxHeight;
        return (currentHeight > maxHeight) ? maxHeight : currentHeight;
    }

    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spinner after the view is reattached if loading is still on and no
        // animation is running.
        if (isLoading && (frontEndExtend == null || !frontEndExtend.isRunning())) {
            animateArch();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (frontEndExtend != null) {
            // Listeners are removed before cancel() so that the end callback triggered by
            // cancelling does not start a new cycle.
            frontEndExtend.removeAllListeners();
            frontEndExtend.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isLoading) {
            // The arc is centred horizontally and vertically, with a radius of about a quarter of
            // the height. For example, a height of 140 gives size 70 and radius 70 − 35 = 35, so
            // the circle spans y 35–105.
            int size = canvas.getHeight() / 2;
            float radius = size - canvas.getHeight() / 4;
            float x = canvas.getWidth() / 2;
            float y = size;
            // The arc rectangle is allocated once and updated on every loading draw.
            if (mRect == null) {
                mRect = new RectF();
            }
            mRect.set(x - radius, y - radius, x + radius, y + radius);
            // The shader is rebuilt every frame over a radius×radius area. Drawing uses mPaint
            // directly, which getmPaint() has just created if needed.
            getmPaint().setShader(getBorderGradientShader(radius, radius, radianGradientAngle, false));
            canvas.drawArc(mRect, mstartAngle, mIndeterminateSweep, false, mPaint);
        }


    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs setup again after inflation so the height and drawables reflect the final attribute
        // state.
        init();
        refresh();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The width takes the parent's size without checking the spec mode, and the height is
        // always localHeight, so wrap_content and exact heights in layouts have no effect.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), localHeight);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only backgrounds and padding change here. Returning false lets the normal button
        // handling, including clicks, run as well.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                updateBackground(pressedDrawable);
                // On press the bottom shadow padding is dropped while the top padding is kept,
                // which shifts the content down.
                setPadding(mPaddingLeft, mPaddingTop + shadowHeight, mPaddingRight, mPaddingBottom);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                updateBackground(unpressedDrawable);
                setPadding(mPaddingLeft, mPaddingTop + shadowHeight, mPaddingRight, mPaddingBottom + shadowHeight);
                break;
            default:
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    Rect bounds = new Rect();
                    v.getLocalVisibleRect(bounds);
                    // The button reverts to unpressed only when the pointer is outside the visible
                    // bounds even after shifting it three shadow heights up or down.
                    if (!bounds.contains((int) event.getX(), (int) event.getY() + shadowHeight * 3)
                            && !bounds.contains((int) event.getX(), (int) event.getY() - shadowHeight * 3)) {
                        updateBackground(unpressedDrawable);
                        setPadding(mPaddingLeft, mPaddingTop + shadowHeight, mPaddingRight, mPaddingBottom + shadowHeight);
                    }
                }

        }

        return false;
    }


    // Rebuilds both background states and the text shader from the current colours, enabled state,
    // text and size, then shows the unpressed state. Any change to those inputs needs a new call.
    public void refresh() {
        initButtonColorsIfNeeded();

        pressedDrawable = createDrawable(true);
        unpressedDrawable = createDrawable(false);

        // The text gradient spans the measured text width and the text size, so it is computed for
        // the current label only.
        getPaint().setShader(getBorderGradientShader(getPaint().measureText(getText().toString()), getPaint().getTextSize(), radianGradientAngle, true));

        updateBackground(unpressedDrawable);
        setPadding(mPaddingLeft, mPaddingTop + shadowHeight, mPaddingRight, mPaddingBottom + shadowHeight);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        // The drawables depend on isEnabled(), so they are rebuilt after the state changes.
        refresh();
    }

    public void setLoading(boolean loading) {
        // Only a real change does anything, so repeated calls with the same value do not overwrite
        // the saved text or start a second spinner.
        if (isLoading != loading) {
            isLoading = loading;
            if (isLoading) {
                tempValue = getText().toString();
                tempTextColor = getCurrentTextColor();
                setText("");
                // The text colour is also set transparent, so nothing shows even if the label is
                // set again while loading.
                setTextColor(ContextCompat.getColor(getContext(), R.color.duTransperant));
                animateArch();
            } else {
                setText(tempValue);
                setTextColor(tempTextColor);
                tempValue = null;
                if (frontEndExtend != null && frontEndExtend.isRunning()) {
                    // Cancelling is enough to stop the cycle, because isLoading is already false
                    // when the end callback checks it.
                    frontEndExtend.cancel();
                }
            }
            invalidate();
        }
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // Text size or appearance changes alter the measured width, so the text gradient is
        // recomputed to match.
        getPaint().setShader(getBorderGradientShader(getPaint().measureText(getText().toString()), getPaint().getTextSize(), radianGradientAngle, true));
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        getPaint().setShader(getBorderGradientShader(getPaint().measureText(getText().toString()), getPaint().getTextSize(), radianGradientAngle, true));
    }


}
