package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the layout_ott_summary_buttons layout, the OTT summary's buttons card, which
 * OttSummaryBinding holds as a CardSectionOneBinding (primary = positive, second = negative). The
 * fields are set once, in the order ButtonPairBinding passes them.
 */
public abstract class DialogButtonsBinding extends CardSectionOneBinding {

    public final DuButton btnPrimary;
    public final DuButton btnSecond;

    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnPrimary,
            DuButton btnSecond,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount, btnPrimary, btnSecond, rootLayout);
        this.btnPrimary = btnPrimary;
        this.btnSecond = btnSecond;
    }
}
