/*
 * Binds an info screen, with a logo, title, description and two buttons inside a ScrollView root,
 * to its base fields through nine slots. There are no includes, variables or observed fields, so
 * binding passes only set and clear one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class InfoFeedbackBinding extends ChangePlanBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 8. okay (slot 7) and infoSendFeedback (slot 8) are both cast to
        // DuButton, so swapping their numbers swaps which base field receives which button.
        sViewsWithIds.put(R.id.header_logo_guide_line, 1);
        sViewsWithIds.put(R.id.pay_guide_line, 2);
        sViewsWithIds.put(R.id.logo_view, 3);
        sViewsWithIds.put(R.id.title_margin, 4);
        // title comes from the org.xms R class rather than the app's R.
        sViewsWithIds.put(org.xms.R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.okay, 7);
        sViewsWithIds.put(R.id.infoSendFeedback, 8);
    }
    public final android.widget.ScrollView scrollView;

    public long mDirtyFlags = -1L;

    public InfoFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public InfoFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. title_margin in slot 4 is cast to the legacy Space widget.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.legacy.widget.Space) bindings[4]
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Drops the root's lookup tag; setRootTag then attaches this binding to the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single full-refresh bit.
            mDirtyFlags = 0x1L;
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
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this reset is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
