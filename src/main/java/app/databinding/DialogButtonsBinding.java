package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the layout_ott_summary_buttons layout. The fields are set once, in the order
 * ButtonPairBinding passes them.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final DuButton btnPrimary;
    public final DuButton btnSecond;
    public final ConstraintLayout rootLayout;

    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnPrimary,
            DuButton btnSecond,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecond = btnSecond;
        this.rootLayout = rootLayout;
    }
}
