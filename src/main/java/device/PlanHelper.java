package device;

import android.content.Context;

/** The rate plan screen's helper; UpgradePlanFragment makes it with the screen's context. */
public class PlanHelper {
    public final Context context;

    public PlanHelper(Context context) {
        this.context = context;
    }
}
