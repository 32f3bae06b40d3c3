/*
 * Binds a nine-view language selection layout that has no variables and no observed fields, so
 * each binding pass only clears the dirty flags. The constructor maps the views, keeps the root
 * frame, and calls invalidateAll to schedule that first empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class LanguageSelectBinding extends LanguageSelectBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public LanguageSelectBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    public LanguageSelectBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Zero observed slots; the views are passed by their mapped indexes, and index 0 is kept
        // here as the root frame.
        super(bindingComponent, view, 0, (DuButton) objects[5], (View) objects[7], (AppCompatTextView) objects[8], (Guideline) objects[2], (AppCompatImageView) objects[6], (ConstraintLayout) objects[1], (AppCompatTextView) objects[4], (Guideline) objects[3]);
        rootFrame = (FrameLayout) objects[0];
        // The root frame has no entry in viewsWithIds and is found by binding tag, which is
        // cleared once it is mapped.
        rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mainView, 1);
        viewsWithIds.put(R.id.contineueButtonGuideLine, 2);
        viewsWithIds.put(R.id.textViewGuideLine, 3);
        viewsWithIds.put(R.id.textView2, 4);
        viewsWithIds.put(R.id.button, 5);
        viewsWithIds.put(R.id.filledProgress, 6);
        viewsWithIds.put(R.id.change_button_margin, 7);
        viewsWithIds.put(R.id.changeLanguage, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With nothing included, only this binding's own flags can make it pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no field change is ever handled.
        return false;
    }

}
