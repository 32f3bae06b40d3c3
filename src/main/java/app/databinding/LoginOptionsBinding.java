/*
 * Resolves the views of a screen with two switch rows, each with its own title and description,
 * into typed fields, and holds a TouchIdViewModel reference. There are no includes and no
 * contained bindings, so the view-mapping arrays and one mDirtyFlags word, guarded by this
 * object's monitor, are all the state. invalidateAll sets that word and schedules a rebind;
 * executeBindings only clears it, because no binding expressions are evaluated.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class LoginOptionsBinding extends SettingsBinding3 {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // A null include table tells mapBindings there are no include tags to resolve under the root.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.glStatusBar, 1);
    sViewsWithIds.put(R.id.topBar, 2);
    sViewsWithIds.put(R.id.backButton, 3);
    // This id and the title id come from org.xms.R rather than the app's R class. mapBindings
    // matches by integer id, whichever class defines it.
    sViewsWithIds.put(org.xms.R.id.header_title, 4);
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(org.xms.R.id.title, 6);
    sViewsWithIds.put(R.id.linearLayoutHolder, 7);
    sViewsWithIds.put(R.id.loginView, 8);
    sViewsWithIds.put(R.id.tvTouchIdLoginTitle, 9);
    sViewsWithIds.put(R.id.tvTouchIdLoginDescription, 10);
    sViewsWithIds.put(R.id.touchIdLogin, 11);
    sViewsWithIds.put(R.id.separatorView, 12);
    sViewsWithIds.put(R.id.paymentView, 13);
    sViewsWithIds.put(R.id.tvTouchIdPaymentTitle, 14);
    sViewsWithIds.put(R.id.tvTouchIdPaymentDescription, 15);
    sViewsWithIds.put(R.id.touchIdPayment, 16);
  }
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginOptionsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seventeen slots: the root at 0 plus sixteen mapped ids at 1 to 16.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LoginOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, which is enough to make hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted, and its argument is cast to TouchIdViewModel, so an object of
        // another type throws ClassCastException. Any other id returns false, telling the caller
        // the variable was not handled.
        if (23 == variableId) {
            setViewModel((app.touchid.ui.TouchIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable app.touchid.ui.TouchIdViewModel ViewModel) {
        // Only stores the reference in mViewModel, and null is allowed.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change returns false and never triggers a rebind of this
        // binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
