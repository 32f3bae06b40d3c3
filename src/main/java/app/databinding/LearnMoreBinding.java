/*
 * Binds a screen inside a ScrollView root with a logo, a title, a description, a confirm button
 * and a learn-more text, laid out with guidelines, spaces and a barrier. The first constructor
 * fills twelve slots by id. The second passes eleven views to the parent, clears the root tag,
 * links the binding to the root and schedules a first pass. With no variables, that pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class LearnMoreBinding extends GuidedFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; these ids fill slots 1 to 11. The title id comes from a different R
        // class than the rest, so its entry depends on that class's resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLogoGuideLine, 1);
        sViewsWithIds.put(R.id.confirm_guide_line, 2);
        sViewsWithIds.put(R.id.logo_view, 3);
        sViewsWithIds.put(R.id.title_margin, 4);
        sViewsWithIds.put(org.xms.R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.login_margin, 7);
        sViewsWithIds.put(R.id.barrierConfirm, 8);
        sViewsWithIds.put(R.id.confirm, 9);
        sViewsWithIds.put(R.id.confirmMargin, 10);
        sViewsWithIds.put(R.id.learnMore, 11);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final ScrollView scrollView;

    public LearnMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LearnMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The barrier in slot 8 goes first and the confirm button in slot 9 second, following the
        // parent's parameter order. The cast types must match the layout's views.
        super(bindingComponent, root, 0
                , (Barrier) bindings[8]
                , (DuButton) bindings[9]
                , (Guideline) bindings[2]
                , (Space) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (Guideline) bindings[1]
                , (AppCompatTextView) bindings[11]
                , (Space) bindings[7]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (Space) bindings[4]
        );
        this.scrollView = ((ScrollView) bindings[0]);
        this.scrollView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value signals pending work; executeBindings clears it without testing bits.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
