/*
 * Connects a confirmation screen layout to the fields of its parent binding and reports whether a
 * rebind is pending. mapBindings fills a 14-slot array: the scroll view at slot 0 and thirteen
 * views placed by VIEWS_WITH_IDS, including guidelines and spaces that hold no content. The root
 * stays in this class while the other slots go to the parent's constructor. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ConfirmationScreenBinding extends LoadingProgressBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.left_outer_guideline, 1);
        VIEWS_WITH_IDS.put(R.id.right_outer_guideline, 2);
        VIEWS_WITH_IDS.put(R.id.left_guideline, 3);
        VIEWS_WITH_IDS.put(R.id.right_guideline, 4);
        VIEWS_WITH_IDS.put(R.id.header_logo_guide_line, 5);
        VIEWS_WITH_IDS.put(R.id.logo_view, 6);
        VIEWS_WITH_IDS.put(R.id.title_margin, 7);
        // This id comes from a different R class than the rest; if its value equalled another key
        // here, the later put would replace the earlier slot mapping.
        VIEWS_WITH_IDS.put(org.xms.R.id.title, 8);
        VIEWS_WITH_IDS.put(R.id.tvConfirmation, 9);
        VIEWS_WITH_IDS.put(R.id.login_margin, 10);
        VIEWS_WITH_IDS.put(R.id.bConfirm, 11);
        VIEWS_WITH_IDS.put(R.id.ivClose, 12);
        VIEWS_WITH_IDS.put(R.id.pbLoader, 13);
    }

    /**
     * Slot 0 is not passed to the parent, so the root scroll view is kept in this class.
     */
    public final ScrollView scrollRoot;
    public long mDirtyFlags = -1L;

    public ConfirmationScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 14 is the root plus thirteen mapped ids, matching the highest slot, 13, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    public ConfirmationScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                      final Object[] bindings) {
        super(bindingComponent, root, 0, (DuButton) bindings[11], (Guideline) bindings[5], (AppCompatImageView) bindings[12], (Guideline) bindings[3], (Guideline) bindings[1], (Space) bindings[10], (AppCompatImageView) bindings[6], (ProgressBar) bindings[13], (Guideline) bindings[4], (Guideline) bindings[2], (AppCompatTextView) bindings[8], (Space) bindings[7], (AppCompatTextView) bindings[9]);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // A field count of 0 is passed up, so nothing is observed and every change report is
        // declined.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared; any id is reported as set and the value is dropped.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since no expressions write to views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
}
