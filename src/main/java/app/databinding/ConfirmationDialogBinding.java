/*
 * Binds a dialog layout whose root is a NestedScrollView and resolves the ids of 21 inner views
 * into slots 1 to 21 of a 22-entry bindings array. The array comes from mapBindings and is passed
 * to the parent constructor in that constructor's parameter order, not in slot order. The root
 * scroll view is kept in this class's own field. After tagging the root, the constructor calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings then
 * clears that bit; no variables or observed fields are involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ConfirmationDialogBinding extends ConfirmationDialogBindingBase  {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; slot numbers must stay unique and below the count
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duGradientView2, 1);
        sViewsWithIds.put(R.id.logo_view, 2);
        // This id comes from org.xms.R, not the app's own R, so it resolves against that library's
        // resources.
        sViewsWithIds.put(org.xms.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.tvSubDesc, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.guideline8, 7);
        sViewsWithIds.put(R.id.tvBundle, 8);
        sViewsWithIds.put(R.id.view12, 9);
        sViewsWithIds.put(R.id.tvMobile, 10);
        sViewsWithIds.put(R.id.view13, 11);
        sViewsWithIds.put(R.id.appCompatTextView2, 12);
        sViewsWithIds.put(R.id.view14, 13);
        sViewsWithIds.put(R.id.appCompatTextView3, 14);
        sViewsWithIds.put(R.id.tvBundleName, 15);
        sViewsWithIds.put(R.id.tvMsisdn, 16);
        sViewsWithIds.put(R.id.tvAmount, 17);
        sViewsWithIds.put(R.id.tvValidity, 18);
        sViewsWithIds.put(R.id.okay, 19);
        sViewsWithIds.put(R.id.infoSendFeedback, 20);
        // Slot 21 is the highest, which is why mapBindings is called with 22 slots.
        sViewsWithIds.put(R.id.close_button, 21);
    }
    /**
     * Root view of the layout, always taken from slot 0.
     */
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 22 equals slot 0 for the root plus the 21 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots out of order to match the parent's parameter list; the first
        // argument, for example, is slot 12 and the third is slot 21, the close button id. A slot
        // cast to the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (splash.duapp.lanmetec.customviews.DuGradientView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit defined in the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes are never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
