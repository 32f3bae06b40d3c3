/*
 * Static helpers that turn resource ids into a ColorStateList through ContextCompat and into a
 * Drawable through the AppCompat ResourceManagerInternal singleton, each resolved against the
 * context passed in.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.ResourceManagerInternal;

import androidx.core.content.ContextCompat;

public final class ThemeResources {

    public static ColorStateList getColorStateList(Context context, @ColorRes int colorId) {
        return ContextCompat.getColorStateList(context, colorId);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int drawableId) {
        return ResourceManagerInternal.get().getDrawable(context, drawableId);
    }
}
