/*
 * Holds typed references to eight views of a card item: a LinearLayout, a CardView, two
 * AppCompatTextViews, an ImageView, a ProgressBar, a ConstraintLayout and a DuButton. It keeps no
 * view model and has no inflate method. A subclass must pass the views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the mnmi_success_banner_item layout. The fields are set once, in the order
 * SubmitCardBinding passes them.
 */
public abstract class BaseSubmitCardBinding extends ViewDataBinding {

    public final LinearLayout llText;
    public final CardView cvParent;
    public final AppCompatTextView details;
    public final AppCompatTextView header;
    public final ImageView image;
    public final ProgressBar loader;
    /**
     * Set from the root parameter, not from _root. Only _root goes to ViewDataBinding and is what
     * getRoot returns, so the two need not be the same view.
     */
    public final ConstraintLayout root;
    public final DuButton submitButton;

    public BaseSubmitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llText,
            CardView cvParent,
            AppCompatTextView details,
            AppCompatTextView header,
            ImageView image,
            ProgressBar loader,
            ConstraintLayout root,
            DuButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llText = llText;
        this.cvParent = cvParent;
        this.details = details;
        this.header = header;
        this.image = image;
        this.loader = loader;
        this.root = root;
        this.submitButton = submitButton;
    }
}
