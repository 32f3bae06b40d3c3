/*
 * Builds a rounded-rectangle background that draws the view's fill colour with a drop shadow.
 * generateBackgroundWithShadow resolves the colour and dimension resources, sets padding and
 * shadow offset from the gravity, puts the shape on the view's software layer so the paint shadow
 * is drawn, and wraps it in a LayerDrawable inset from the edges.
 */
package splash.duapp.lanmetec.customviews.util;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import androidx.core.content.ContextCompat;

public class ViewUtils {

    public static Drawable generateBackgroundWithShadow(View view, @ColorRes int backgroundColor, @DimenRes int cornerRadius, @ColorRes int shadowColor, @DimenRes int shadowSize, int gravity) {
        float cornerRadiusResource = view.getContext().getResources().getDimension(cornerRadius);
        int shadowSizeResource = (int) view.getContext().getResources().getDimension(shadowSize);
        int shadowColorResource = ContextCompat.getColor(view.getContext(), shadowColor);
        int backgroundColorResource = ContextCompat.getColor(view.getContext(), backgroundColor);
        // Eight values give the x and y radius of each of the four corners, all equal here.
        float[] outerRadius = new float[]{cornerRadiusResource, cornerRadiusResource, cornerRadiusResource, cornerRadiusResource, cornerRadiusResource, cornerRadiusResource, cornerRadiusResource, cornerRadiusResource};
        Paint shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setShadowLayer(cornerRadiusResource, 0, 0, Color.TRANSPARENT);
        Rect rect = new Rect();
        // Left and right padding are always one shadow size; top and bottom depend on gravity
        // below.
        rect.left = shadowSizeResource;
        rect.right = shadowSizeResource;

        int shadowOffset = 0;
        // With a 12 px shadow size, TOP gives top padding 24, bottom 12 and offset -4 (the shadow
        // cast upward). Any gravity other than CENTER or TOP takes the default branch: top 12,
        // bottom 24, offset +4. Integer division rounds down, so a 10 px size gives an offset of
        // 3.
        switch (gravity) {
            case Gravity.CENTER:
                rect.top = shadowSizeResource;
                rect.bottom = shadowSizeResource;
                break;
            case Gravity.TOP:
                rect.top = shadowSizeResource * 2;
                rect.bottom = shadowSizeResource;
                shadowOffset = -1 * (shadowSizeResource / 3);
                break;
            default:
                rect.top = shadowSizeResource;
                rect.bottom = shadowSizeResource * 2;
                shadowOffset = shadowSizeResource / 3;
                break;
        }

        ShapeDrawable shadowShapeDrawable = new ShapeDrawable();
        shadowShapeDrawable.setPadding(rect);
        shadowShapeDrawable.getPaint().setColor(backgroundColorResource);
        shadowShapeDrawable.getPaint().setShadowLayer(cornerRadiusResource / 3, 0, shadowOffset, shadowColorResource);
        // Switches the view to software rendering with this paint so the shape's shadow layer is
        // drawn.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, shadowShapeDrawable.getPaint());
        shadowShapeDrawable.setShape(new RoundRectShape(outerRadius, null, null));

        LayerDrawable drawable = new LayerDrawable(new Drawable[]{shadowShapeDrawable});
        // The inset leaves room for the shadow around the shape: one shadow size on the sides and
        // two at top and bottom, whatever the gravity.
        drawable.setLayerInset(0, shadowSizeResource, shadowSizeResource * 2, shadowSizeResource, shadowSizeResource * 2);
        return drawable;
    }
}
