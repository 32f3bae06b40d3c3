/*
 * Binds a panel layout whose root is a ConstraintLayout. The first constructor collects the
 * layout's views into a nine-slot array. The second constructor passes slots 1 to 8 to the parent
 * binding and keeps slot 0 as rootContainer2. No view in this binding reads the RoamingViewModel,
 * so the dirty flag only records whether a pass is pending, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.roaming2.RoamingViewModel;

import lanmetec.duapp.splash.R;

public class ContractHolderBinding extends PanelBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // views
    public final ConstraintLayout rootContainer2;

    public ContractHolderBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The array size of 9 covers slot 0 for the root plus the eight view ids registered in
        // viewIds (slots 1 through 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    public ContractHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootContainer2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been taken from the bindings array.
        this.rootContainer2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. The constructor's casts
        // rely on these slot numbers, so a renumbered entry needs a matching cast change.
        viewIds.put(R.id.glStatusBar, 1);
        viewIds.put(R.id.topBar, 2);
        viewIds.put(R.id.backButton, 3);
        viewIds.put(org.xms.R.id.header_title, 4);
        viewIds.put(org.xms.R.id.scrollView, 5);
        viewIds.put(R.id.contractHolder, 6);
        viewIds.put(R.id.titleView, 7);
        viewIds.put(R.id.next, 8);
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
                // Bit 0x2 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings resets it to 0; the field's starting value of -1 also reads as
                // pending.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (23 == variableId) {
            setHandler((RoamingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setHandler(RoamingViewModel Handler) {
        // Only stores the model in the parent's viewModel field. No flag is set and no rebind is
        // requested, because executeBindings binds nothing from it.
        this.viewModel = Handler;
    }
}
