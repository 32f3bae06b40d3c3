package app.permission2;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat's colour, drawable and permission lookups under the name the app calls them by,
 * with resolveColor for a colour resource's value.
 */
public class ColorCompat extends ContextCompat {

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }
}
