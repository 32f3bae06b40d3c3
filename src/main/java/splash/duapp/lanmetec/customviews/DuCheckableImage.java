/*
 * A view that acts as a checkbox by drawing one of two drawables, chosen by the checked state. The
 * drawables and the initial state come from XML attributes. onLayout computes a centred square for
 * the image, and onDraw paints the matching drawable into it. Clicks toggle the state before any
 * registered listener runs.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import lanmetec.duapp.splash.R;

/**
 * Special Image Button/Checkbox
 */
@SuppressWarnings("unused")
public class DuCheckableImage extends View implements Checkable {
    /**
     * Can be set from the checked attribute or through setChecked/toggle.
     */
    private boolean mChecked;

    // checked/unchecked drawables
    private Drawable selectedlBackground, normalBackground;

    // image bounds
    private Rect imageBounds;

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(final boolean checked) {
        // Redraws only on a real change.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        // The caller's listener is wrapped so that toggle() runs first; the listener then sees the
        // new state.
        super.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                toggle();
                l.onClick(v);
            }
        });
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public DuCheckableImage(Context context) {
        super(context);
    }

    public DuCheckableImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context, attrs);
    }

    private void parseAttrs(final Context context, final AttributeSet attrs) {

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DuCheckableImage);
        if (null == typedArray) {
            return;
        }

        final int indexCount = typedArray.getIndexCount();

        for (int i = 0; i < indexCount; ++i) {
            final int attr = typedArray.getIndex(i);
            // Attributes are matched by index, so any that are not set keep their defaults: null
            // drawables and unchecked.
            if (attr == R.styleable.DuCheckableImage_pressed) {
                // setup pressed drawable
                selectedlBackground = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.DuCheckableImage_normal) {
                // setup normal drawable
                normalBackground = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.DuCheckableImage_checked) {
                // setup checked state
                mChecked = typedArray.getBoolean(attr, false);
            }
        }

        // recycle
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // If the drawable for the current state is null, nothing is drawn.
        if (isChecked()) {
            // draw checked icon
            if (selectedlBackground != null) {
                selectedlBackground.setBounds(imageBounds);
                selectedlBackground.draw(canvas);
            }
        } else if (normalBackground != null) {
            // draw unchecked icon
            normalBackground.setBounds(imageBounds);
            normalBackground.draw(canvas);
        }
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The square side is half the view height, centred horizontally and starting a quarter of
        // the height from the top. For example, a 200×100 view gives side 50, half 25, centerX 100
        // − 25 = 75, and the rect (75, 25, 125, 75).
        final int dimension = Double.valueOf(getHeight() * 0.5).intValue();
        final int halfDimension = dimension / 2;
        final int centerX = (getWidth() / 2) - halfDimension;
        imageBounds = new Rect(centerX, halfDimension, dimension + centerX, dimension + halfDimension);
    }
}
