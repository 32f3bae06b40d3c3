/*
 * Keeps typed references to fourteen views of a purchase screen, plus the view model they bind to.
 * These are one DuButton, one ConstraintLayout, two RecyclerViews, a TabLayout, a ViewPager2 and
 * eight AppCompatTextViews. The constructor only copies the views it is handed, so a subclass must
 * find them and pass them in order. That subclass also owns the model through setViewModel.
 * Nothing here connects the lists, tabs or pager to data.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the layout_buy_apple_tv layout. The fields are set once, in the order
 * AppleTvPlanBinding passes them.
 */
public abstract class AppleTvPlanBindingBase extends ViewDataBinding {

    public final DuButton button;
    public final ConstraintLayout constraintLayout3;
    public final RecyclerView rvAppleTvVariant;
    public final RecyclerView rvChooseSize;
    public final TabLayout tabLayoutAppleTvPlan;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView20;
    public final AppCompatTextView tvColor;
    public final AppCompatTextView tvCompanyName;
    public final AppCompatTextView tvPurchaseItem;
    public final ViewPager2 vpAppleTv;

    /**
     * Named by its fully qualified type instead of an import. It is protected so the subclass's
     * setViewModel can assign it, and it stays null until then.
     */
    protected appletv.AppleTvBuyViewModel mViewModel;

    /**
     * Arguments are matched by position, not by name. Swapping two of the same type, such as
     * rvAppleTvVariant and rvChooseSize, still compiles and stores each list under the other's
     * field.
     */
    public AppleTvPlanBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton button,
            ConstraintLayout constraintLayout3,
            RecyclerView rvAppleTvVariant,
            RecyclerView rvChooseSize,
            TabLayout tabLayoutAppleTvPlan,
            AppCompatTextView textView15,
            AppCompatTextView textView16,
            AppCompatTextView textView18,
            AppCompatTextView textView19,
            AppCompatTextView textView20,
            AppCompatTextView tvColor,
            AppCompatTextView tvCompanyName,
            AppCompatTextView tvPurchaseItem,
            ViewPager2 vpAppleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraintLayout3 = constraintLayout3;
        this.rvAppleTvVariant = rvAppleTvVariant;
        this.rvChooseSize = rvChooseSize;
        this.tabLayoutAppleTvPlan = tabLayoutAppleTvPlan;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.tvColor = tvColor;
        this.tvCompanyName = tvCompanyName;
        this.tvPurchaseItem = tvPurchaseItem;
        this.vpAppleTv = vpAppleTv;
    }

    public abstract void setViewModel(appletv.AppleTvBuyViewModel viewModel);
}
