/*
 * Binds an OTP entry screen rooted in a ConstraintLayout that includes a black top bar layout,
 * whose binding is reached as headerBar. The static block registers that include at slot 1 and
 * maps 15 view ids to slots 2 to 16, so mapBindings returns a 17-slot array. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * headerBar. A full change reported by the include through onFieldChange sets bit 0x1, while
 * invalidateAll sets 0x4; variable id 21 carries a LoginViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import login.LoginViewModel;

public class OtpVerificationBinding2 extends OtpVerificationBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized like the bindings array; setIncludes(0, ...) places the
        // include inside the root view at slot 0, with its binding filling slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0,
            new String[] {"top_bar_layout_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_outer_guideline, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.descriptionViewWrapper, 5);
        sViewsWithIds.put(R.id.descriptionView, 6);
        sViewsWithIds.put(R.id.maskedPhoneNumber, 7);
        sViewsWithIds.put(R.id.inputLabelMargin, 8);
        sViewsWithIds.put(R.id.inputLabel, 9);
        sViewsWithIds.put(R.id.pinContainer, 10);
        sViewsWithIds.put(R.id.pinview, 11);
        sViewsWithIds.put(R.id.errorView, 12);
        sViewsWithIds.put(R.id.linkLabel, 13);
        sViewsWithIds.put(R.id.timeLabel, 14);
        sViewsWithIds.put(R.id.resendCode, 15);
        sViewsWithIds.put(R.id.loadingLayout, 16);
    }
    // views
    public final ConstraintLayout mRootLayout;

    public OtpVerificationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public OtpVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 lines up with the one local field, id 0, that onFieldChange handles; slot 1, the
        // included top bar, is passed as a ToolbarBinding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (splash.duapp.duleaf.customviews.otpview.PinView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (ToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Makes this binding the include's container, so a rebind requested by the include is
        // routed through this binding.
        setContainedBinding(this.headerBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so one rebind refreshes both.
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own flags
        // are zero.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it observes on the same lifecycle as this binding.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarBlack((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBarBlack(ToolbarBinding TopBarBlack, int fieldId) {
        // fieldId 0 is the all-properties id; only then is bit 0x1 set and true returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the include runs its pending bindings.
        executeBindingsOn(headerBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
