package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the speed reference table that the speed check's about screen includes,
 * speed_checker_reference_table (bound by InfoBoxBinding). It binds no view by id.
 */
public abstract class SpeedCheckerTableBinding extends ViewDataBinding {

    protected SpeedCheckerTableBinding(Object bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
    }
}
