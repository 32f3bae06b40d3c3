/*
 * Maps the info dialog's eleven named views into a parent binding and tracks a single refresh bit.
 * There is no include and no observed field. The views are found only through the id table, and
 * the root ScrollView takes slot 0. The binding methods simply set, report or clear that one bit.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class InfoDialogBinding2 extends GuidedButtonsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;
    static {
        // Null because this layout has no included layouts.
        includedLayouts = null;
        // Ids fill slots 1 through 11; slot 0 is the root, so the array size passed to mapBindings
        // is 12.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.header_logo_guide_line, 1);
        viewIds.put(R.id.pay_guide_line, 2);
        viewIds.put(R.id.logo_view, 3);
        viewIds.put(R.id.title_margin, 4);
        viewIds.put(org.xms.R.id.title, 5);
        viewIds.put(R.id.description, 6);
        viewIds.put(R.id.tv_second_description, 7);
        viewIds.put(R.id.okay, 8);
        viewIds.put(R.id.btnSecond, 9);
        viewIds.put(R.id.infoSendFeedback, 10);
        viewIds.put(R.id.close_button, 11);
    }
    // views
    public final android.widget.ScrollView scrollView;

    /**
     * Begins fully dirty; invalidateAll then narrows it to the single bit 0x1.
     */
    public long dirtyFlags = -1L;
    public InfoDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    public InfoDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, so nothing can reach onFieldChange through a registration.
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.legacy.widget.Space) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding ever sets.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included binding, only this flag decides whether bindings are pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never handles a change, since no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; no view values are assigned here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
