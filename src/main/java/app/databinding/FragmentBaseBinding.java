/*
 * Abstract data-binding base for a layout with a data part and a voice part: a header icon and
 * title, three RecyclerViews for benefits, data and voice entries, price, amount and renewal
 * labels, and two ConstraintLayout barriers. It only stores the references a generated subclass
 * passes in and adds no variables or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the layout_plan_details_select_option layout. The fields are set once, in the
 * order DataVoicePlanBinding passes them.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {

    /**
     * A Barrier is a virtual helper that tracks the edge of the views it references and draws
     * nothing; other views are constrained to it.
     */
    public final Barrier barrierData;
    public final Barrier barrierVoice;
    public final AppCompatImageView headerIcon;
    public final AppCompatTextView headerTitle;
    public final AppCompatImageView ivIconVoice;
    public final RecyclerView rvBenefits;
    public final RecyclerView rvData;
    public final RecyclerView rvVoice;
    public final TextView tvDataPrice;
    public final AppCompatTextView tvRenewEveryWeeks;
    public final TextView tvVoiceAmount;
    public final AppCompatTextView tvVoiceTitle;

    /**
     * The three RecyclerView parameters are adjacent and share a type, so the caller's order
     * decides which list each field points to.
     */
    public FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierData,
            Barrier barrierVoice,
            AppCompatImageView headerIcon,
            AppCompatTextView headerTitle,
            AppCompatImageView ivIconVoice,
            RecyclerView rvBenefits,
            RecyclerView rvData,
            RecyclerView rvVoice,
            TextView tvDataPrice,
            AppCompatTextView tvRenewEveryWeeks,
            TextView tvVoiceAmount,
            AppCompatTextView tvVoiceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierData = barrierData;
        this.barrierVoice = barrierVoice;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.ivIconVoice = ivIconVoice;
        this.rvBenefits = rvBenefits;
        this.rvData = rvData;
        this.rvVoice = rvVoice;
        this.tvDataPrice = tvDataPrice;
        this.tvRenewEveryWeeks = tvRenewEveryWeeks;
        this.tvVoiceAmount = tvVoiceAmount;
        this.tvVoiceTitle = tvVoiceTitle;
    }
}
