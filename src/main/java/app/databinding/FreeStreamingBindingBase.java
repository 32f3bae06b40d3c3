/*
 * Holds the six views of the free streaming list screen as final fields, filled once by the
 * constructor from views a subclass supplies. It has the list of services, a subscribe button
 * inside a floating card, and an empty-state image with its error text.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_ott_streaming_service_list layout. The fields are set once, in the
 * order FreeStreamingBinding passes them.
 */
public abstract class FreeStreamingBindingBase extends ViewDataBinding {

    public final DuButton btnSubscribe;
    public final AppCompatImageView ivEmptyFlag;
    /**
     * llFloatingButton is typed as MaterialCardView, so code using it gets card methods rather
     * than LinearLayout ones.
     */
    public final MaterialCardView llFloatingButton;
    public final RecyclerView rvOttList;
    public final AppCompatTextView tvErrorDesc;
    public final AppCompatTextView tvFreeStreamingLabel;

    /**
     * tvErrorDesc and tvFreeStreamingLabel are both AppCompatTextViews; passing them in the wrong
     * order still compiles but swaps the error text with the label.
     */
    public FreeStreamingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnSubscribe,
            AppCompatImageView ivEmptyFlag,
            MaterialCardView llFloatingButton,
            RecyclerView rvOttList,
            AppCompatTextView tvErrorDesc,
            AppCompatTextView tvFreeStreamingLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubscribe = btnSubscribe;
        this.ivEmptyFlag = ivEmptyFlag;
        this.llFloatingButton = llFloatingButton;
        this.rvOttList = rvOttList;
        this.tvErrorDesc = tvErrorDesc;
        this.tvFreeStreamingLabel = tvFreeStreamingLabel;
    }
}
