/*
 * Binds an OTP verification screen whose root ConstraintLayout includes a toolbar layout.
 * mapBindings builds the toolbar's own binding into slot 1, and it is passed to OtpEntryBinding
 * along with the pin view, the labels and the loading layout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on headerBar. An
 * OtpPresenter can be set under variable id 21. A change that the child reports on local field 0
 * with field id 0 sets dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import account.otp.OtpPresenter;

import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.otpview.PinView;

public class OtpVerificationBinding3 extends OtpEntryBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The size 17 must match the slot count given to mapBindings. The include entry says that
        // the view in slot 0 contains a top_bar_layout_black layout whose binding goes into slot
        // 1, which is why the ID table below starts at 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[]{"top_bar_layout_black"}, new int[]{1},
                new int[]{R.layout.top_bar_layout_black});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_outer_guideline, 2);
        VIEWS_WITH_IDS.put(R.id.logo, 3);
        VIEWS_WITH_IDS.put(R.id.titleView, 4);
        VIEWS_WITH_IDS.put(R.id.descriptionViewWrapper, 5);
        VIEWS_WITH_IDS.put(R.id.descriptionView, 6);
        VIEWS_WITH_IDS.put(R.id.maskedPhoneNumber, 7);
        VIEWS_WITH_IDS.put(R.id.inputLabelMargin, 8);
        VIEWS_WITH_IDS.put(R.id.inputLabel, 9);
        VIEWS_WITH_IDS.put(R.id.pinContainer, 10);
        VIEWS_WITH_IDS.put(R.id.pinview, 11);
        VIEWS_WITH_IDS.put(R.id.errorView, 12);
        VIEWS_WITH_IDS.put(R.id.linkLabel, 13);
        VIEWS_WITH_IDS.put(R.id.timeLabel, 14);
        VIEWS_WITH_IDS.put(R.id.resendCode, 15);
        VIEWS_WITH_IDS.put(R.id.loadingLayout, 16);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public OtpVerificationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    public OtpVerificationBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields, matching the single case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[6]
                , (LinearLayoutCompat) bindings[5]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (View) bindings[8]
                , (AppCompatTextView) bindings[13]
                , (ConstraintLayout) bindings[16]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[10]
                , (PinView) bindings[11]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[4]
                , (ToolbarBinding) bindings[1]
                , (Guideline) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers headerBar as a child of this binding, so a rebind the child requests is routed
        // through this one.
        setContainedBinding(this.headerBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, kept clear of bit 0x1, which onChangeLoadingBinding
            // sets.
            mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar still has unapplied bindings, even when
        // this binding's own flags are zero.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setViewModel(OtpPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((OtpPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 carries the ToolbarBinding; any other local field falls through to
                // false, meaning no rebind is needed.
                return onChangeLoadingBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoadingBinding(ToolbarBinding Binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, so the change leads to a rebind; any other
            // field id returns false and is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle owner as this
        // screen.
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass; this binding itself sets no
        // view.
        ViewDataBinding.executeBindingsOn(headerBar);
    }
}
