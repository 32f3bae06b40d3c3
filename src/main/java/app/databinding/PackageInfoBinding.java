/*
 * Binds a package summary screen rooted at a ScrollView. Fourteen views in slots 1 to 14 are
 * passed to the parent, and slot 0 is kept as scrollRoot. A TvPackageViewModel can be set through
 * setVariable, but no view reads it. The dirty flag therefore only records whether a pass after
 * invalidateAll is pending; executeBindings clears it without changing any view. No field is
 * observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import app.tvpackage2.TvPackageViewModel;

import lanmetec.duapp.splash.R;

public class PackageInfoBinding extends SummaryBinding2  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // views
    public final ScrollView scrollRoot;

    public PackageInfoBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The 15 slots are the root in slot 0 plus the 14 ids registered in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    public PackageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: this layout observes nothing, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Space) bindings[12]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.logo, 1);
        viewIds.put(R.id.screenshotLayout, 2);
        viewIds.put(org.xms.R.id.title, 3);
        viewIds.put(R.id.description, 4);
        viewIds.put(R.id.infoBox, 5);
        viewIds.put(R.id.tvPackageLabel, 6);
        viewIds.put(R.id.tvPackageName, 7);
        viewIds.put(R.id.tvDecoderLabel, 8);
        viewIds.put(R.id.tvDecoderId, 9);
        viewIds.put(R.id.costLabel, 10);
        viewIds.put(R.id.costValue, 11);
        // Slot 12 is a Space, and slots 13 and 14 are the two buttons. The parent's argument order
        // is not slot order, so each cast must follow the slot number given here, not its argument
        // position.
        viewIds.put(R.id.screenshotLayoutMargin, 12);
        viewIds.put(R.id.okButton, 13);
        viewIds.put(R.id.sendFeedback, 14);
    }
    // dirty flag
    public  long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings resets it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; other ids return false.
        if (23 == variableId) {
            setViewModel((TvPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(TvPackageViewModel ViewModel) {
        // Only stores the model; no flag is set and no rebind is requested, since no view depends
        // on it.
        this.viewModel = ViewModel;
    }
}
