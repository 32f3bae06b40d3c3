package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_cancel_plan_option, the prepaid plan cancellation choices: the
 * included top bar and the three options (keep the plan, switch it, cancel it).
 */
public abstract class FragmentCancelPlanOptionBinding extends ViewDataBinding {
    public final TopBarBinding actionBar;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;

    public FragmentCancelPlanOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopBarBinding actionBar, LinearLayout headerLayout, LinearLayout contentLayout,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }
}
