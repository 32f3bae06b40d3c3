/*
 * A seek bar whose progress drawable is built in code as three rounded, gradient-filled layers,
 * and which draws a "Today" label that follows the progress position. setGradientBackground builds
 * a flat grey track plus two clipped gradient layers for secondary progress and progress. Their
 * shaders come from a ShaderFactory, so each gradient is sized to its shape's bounds. init sets up
 * the hint paint from the colour and size in the DuSeekBarWithHint attributes; only the
 * two-argument constructor reads them, so the other constructors leave both at zero. onDraw places
 * the label from the current progress, max and width.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import androidx.core.content.ContextCompat;
import lanmetec.duapp.splash.R;

public class DuHintSeekBar extends AppCompatSeekBar {

    private Paint seekBarHintPaint;
    private int hintTextColor;
    private float hintTextSize;
    private static final String TAG = DuHintSeekBar.class.getSimpleName();

    /**
     * Defers to getShaderGradient with the bounds passed at resize time, so the gradient is
     * recomputed whenever the shape changes size.
     */
    private ShapeDrawable.ShaderFactory getShaderFactoryGradient(final int startColor, final int endColor, final double angleInRadians) {
        return new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                return getShaderGradient(width, height, startColor, endColor, angleInRadians);
            }
        };
    }

    /**
     * The end point is (width·cos a, height·sin a). With the angle 0 used here, this gives (width,
     * 0): a horizontal gradient that reaches endColor at 60% of the width and holds it to the end.
     */
    private Shader getShaderGradient(float width, float height, int startColor, int endColor, double angleInRadians) {
        double x = width * Math.cos(angleInRadians);
        double y = height * Math.sin(angleInRadians);
        return new LinearGradient(0.0f, 0.0f, (float) x, (float)y, new int[]{startColor, endColor}, new float[] {0.0f, 0.6f}, Shader.TileMode.MIRROR);
    }


    public DuHintSeekBar(Context context) {
        super(context);
        init();
       setGradientBackground(context);
    }

    public DuHintSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.DuSeekBarWithHint,
                0, 0);
        // The finally block recycles the array even if reading a value throws.
        try {
            hintTextColor = typedArray.getColor(R.styleable.DuSeekBarWithHint_hint_text_color, 0);
            hintTextSize = typedArray.getDimension(R.styleable.DuSeekBarWithHint_hint_text_size, 0);
        } finally {
            typedArray.recycle();
        }
        setGradientBackground(context);
        // Runs after the attributes are read, so the paint picks up their colour and size.
        init();

    }

    public DuHintSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGradientBackground(context);
        init();
    }


    private void init() {
        seekBarHintPaint = new TextPaint();
        seekBarHintPaint.setColor(hintTextColor);
        seekBarHintPaint.setTextAlign(Paint.Align.CENTER);
        seekBarHintPaint.setTextSize(hintTextSize);
    }

    private void setGradientBackground(Context context) {
        // The order matches the layers array, so index 0 is the track, 1 is secondary progress and
        // 2 is progress.
        final int[] ids = new int[]{android.R.id.background, android.R.id.secondaryProgress, android.R.id.progress};
        // 25 dp converted to pixels; for example, 50 px at density 2.0.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
        // Eight values are the x and y radii for the four corners, starting at the top-left.
        float[] outerR = new float[] {radius , radius, radius, radius, radius, radius, radius, radius};
        Drawable[] layers = new Drawable[3];
        int startGradColorValue;
        int endGradColorValue;
        // Layer 0 uses the same colour at both ends, so the track is flat grey.
        startGradColorValue = ContextCompat.getColor(context, R.color.duGrey);
        endGradColorValue = ContextCompat.getColor(context, R.color.duGrey);

        for (int i = 0; i < 3; i++) {
            if (i!=0){
                startGradColorValue = ContextCompat.getColor(context, R.color.background_gradient_color3);
                endGradColorValue = ContextCompat.getColor(context, R.color.background_gradient_color2);
            }

            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(outerR, null, null));
            shapeDrawable.setShaderFactory(getShaderFactoryGradient(startGradColorValue, endGradColorValue, 0));

            // Clipping from START in LTR and from END in RTL makes the fill grow from the layout's
            // start edge.
            int progressOrientation = 0;
            // LTR
            if (this.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR){
                progressOrientation = Gravity.START;
            } else { // RTL
                progressOrientation = Gravity.END;
            }

            ClipDrawable clipDrawable = new ClipDrawable(shapeDrawable, progressOrientation, ClipDrawable.HORIZONTAL);
            // Layer 0 is the unclipped shape, so the whole track stays visible; only the progress
            // layers are clipped by level.
            if(i == 0) layers[i] = shapeDrawable;
            else layers[i] = clipDrawable;
        }

        LayerDrawable layerDrawable = new LayerDrawable(layers);
        for (int i = 0; i < 3; i++) {
            int id = ids[i];
            // Tagging layers with the standard ids lets the progress bar find and set the clip
            // level of each layer.
            layerDrawable.setId(i,id);
        }

        setProgressDrawable(layerDrawable);

    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String hint = "Today";
        final int xPositionShift = -90;
        final double xPositionScale = 1.8;
        // adjustX = 90 − progress·1.8. For example, progress 0 gives +90, progress 50 gives 0 and
        // progress 100 gives −90.
        final int adjustX = ((int) (getProgress() * xPositionScale) + xPositionShift) * -1;

        int y;
        int x;
        // Baseline 24 px above the view's bottom edge.
        y = getHeight() -24;                // Distance of the text from the seekbar
        // Proportional position plus the shift; for example, width 1000 and max 100 at progress 50
        // give 500 + 0 = 500, and at progress 0 give 0 + 90 = 90. The paint centres the text on x.
        x =  (int)((((double)getProgress()/(double)getMax())*(double)getWidth()))+adjustX;
        canvas.drawText(hint, x, y, seekBarHintPaint);

        // Logs at verbose level on every draw.
        DuLogs.v(TAG, "Y-Axis: " +y+ ", X-Axis: "+x+", Progress: "+getProgress()+", Max: "+getMax()+", Width: "+getWidth()+", Height: "+getHeight());
        DuLogs.v(TAG, "*******************************************************");
        DuLogs.v(TAG, "*******************************************************");

    }
}
