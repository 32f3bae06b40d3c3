/*
 * Binds an unsubscribe screen layout to an AllStarUnsubscribeViewModel by capturing its views by
 * id and filling two text views from formatted string resources. setUnsubscribeData stores the
 * model and sets bit 1, and invalidateAll sets bit 2. executeBindings reads and clears those bits.
 * valueText shows the model's target plan passed through
 * PrepaidBalancePresenter.normalizePlanName, while rightText shows the fixed name "All Stars" and
 * is rewritten only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.xms.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.allstar2.AllStarUnsubscribeViewModel;
import app.prepaid2.PrepaidBalancePresenter;
import splash.duapp.lanmetec.customviews.DuButton;

public class UnsubscribeBinding extends SettingsRowBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 13 of the fourteen-entry array. Slot 0 is the ScrollView root, and
        // slots 1 and 2 are views found through layout tags.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.bundle_summary_card, 4);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.cardTitle, 5);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.Index1, 6);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.Index2, 7);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.Index4, 8);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.bottom_container, 9);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.swtchTerms, 10);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.terms, 11);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.submitButton, 12);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.closeBt, 13);
    }

    public long mDirtyFlags;
    public final ScrollView scrollView;

    public UnsubscribeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public UnsubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which observes nothing, so only setUnsubscribeData and
        // invalidateAll mark this binding dirty.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[9], (LinearLayout) bindings[4], (AppCompatTextView) bindings[5], (ImageButton) bindings[13], (AppCompatImageView) bindings[3], (DuButton) bindings[12], (SwitchCompat) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.valueText.setTag((Object) null);
        // scrollView is declared in this class, not the superclass, so it is assigned here from
        // slot 0.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.rightText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 matches the notifyPropertyChanged call in setUnsubscribeData. Any other id is
        // refused with false.
        if (23 == variableId) {
            setUnsubscribeData((AllStarUnsubscribeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 covers both text views, since both masks in executeBindings include it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a model set mid-pass sets bit 1
            // again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AllStarUnsubscribeViewModel viewModel = this.viewModel;
        String targetPlan = null;
        // 3 is bit 1 or bit 2. With no view model, targetPlan stays null and is still passed to
        // normalizePlanName and the format string.
        if ((3 & dirtyFlags) != 0) {
            if (viewModel != null) {
                targetPlan = viewModel.getTargetPlan();
            }
            String formattedPlan = PrepaidBalancePresenter.normalizePlanName(targetPlan);
            // The normalized plan becomes the single argument of the resource format string. The
            // result is stored back into targetPlan, which holds display text from here on.
            targetPlan = String.format(this.valueText.getResources().getString(lanmetec.duapp.splash.R.string.all_start_unsubscribe_sub_text_2), new Object[]{formattedPlan});
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.valueText, targetPlan);
        }
        // rightText's inputs are a resource and a literal plan name, and neither depends on the
        // model. So setting a new model, which sets only bit 1, leaves rightText unchanged.
        if ((dirtyFlags & 2) != 0) {
            AppCompatTextView appCompatTextView = this.rightText;
            TextViewBindingAdapter.setText(appCompatTextView, String.format(appCompatTextView.getResources().getString(lanmetec.duapp.splash.R.string.all_start_unsubscribe_title), new Object[]{PrepaidBalancePresenter.normalizePlanName("All Stars")}));
        }
    }

    public void setUnsubscribeData(AllStarUnsubscribeViewModel viewModel) {
        // The model is stored before bit 1 is set, so the rebind requested below reads it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
