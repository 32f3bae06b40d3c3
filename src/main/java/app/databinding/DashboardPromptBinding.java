/*
 * Binds a prompt screen held in a scroll view. The constructor maps nine slots, passes the header,
 * text, separator and button views to the superclass, and keeps the root scroll view. No variables
 * or expressions are bound, so executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class DashboardPromptBinding extends DashboardPromptBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 8 and slot 0 is the root, which matches the size of 9 given to
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.logo_view, 1);
        viewIndexes.put(org.xms.R.id.title, 2);
        viewIndexes.put(R.id.tvHeader, 3);
        viewIndexes.put(R.id.separator, 4);
        viewIndexes.put(R.id.tvSubtitle, 5);
        viewIndexes.put(R.id.tvBulletPoints, 6);
        viewIndexes.put(R.id.btnGotoDash, 7);
        viewIndexes.put(R.id.tvCancel, 8);
    }

    // views
    public final ScrollView rootLayout;

    public DashboardPromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIndexes));
    }

    public DashboardPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, so the slot numbers appear out of
        // sequence. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0

                , (DuButton) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Returns true for every variable id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit. It stays set until the scheduled pass clears it, and
            // hasPendingBindings reports true meanwhile.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // basic variables and final fields
    public long dirtyFlags = -1;
}
