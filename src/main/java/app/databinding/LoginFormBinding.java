/*
 * Binds a login form with email and password inputs, a close icon and two buttons. The constructor
 * maps an 11-slot view array, slot 0 being the root LinearLayoutCompat and slots 1–10 views
 * matched by id, and hands ten typed views to the superclass. It accepts a
 * CustomerRequestViewModel under variable id 21 but binds nothing from it. There are no included
 * layouts or observed fields, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

import app.nortatra.CustomerRequestViewModel;

public class LoginFormBinding extends FormInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat mboundView0;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10, the highest being btnSecond.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange returns false for every change. The arguments
        // follow the superclass order, starting with btnPrimary at index 9 and btnSecond at index
        // 10.
        super(bindingComponent, root, 0
            , (DuButton) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[8]
            , (TextInputLayout) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextInputLayout) bindings[7]
            , (DuTextView) bindings[4]
            , (DuTextView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the mapping tag left on the root so it is not treated as a bound view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is recorded as bit 0x2 alone, replacing any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Any id other than 21 returns false, so callers can tell the variable was not handled.
          if (21 == variableId) {
            setViewModel((CustomerRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CustomerRequestViewModel viewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty bits: 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // No include tags in this layout, so only sViewsWithIds guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.v1Divider, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.emailWrapper, 5);
        sViewsWithIds.put(R.id.edtEmail, 6);
        sViewsWithIds.put(R.id.passwordWrapper, 7);
        sViewsWithIds.put(R.id.edtPassword, 8);
        sViewsWithIds.put(R.id.btnPrimary, 9);
        sViewsWithIds.put(R.id.btnSecond, 10);
    }
}
