package app.util2;

import android.content.Context;

/**
 * Screen measures of the given context.
 */
public class ScreenMetrics {
    private final Context context;

    public ScreenMetrics(Context context) {
        this.context = context;
    }

    /** Width of the display in pixels. */
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the display in pixels. */
    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The given density-independent pixels in pixels of the display, rounded to the nearest. */
    public int dpToPx(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
