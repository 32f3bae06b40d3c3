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
}
