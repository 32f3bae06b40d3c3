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
}
