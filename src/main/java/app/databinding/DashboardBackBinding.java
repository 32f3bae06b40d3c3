/*
 * Wraps a scrolling screen that holds a logo, a title, a description label and a back-to-dashboard
 * button. The four mapped views go to IconActionBinding, and the ScrollView root is kept here.
 * Rebinding tracks only the single dirty bit 0x1: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class DashboardBackBinding extends IconActionBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.logo_view, 1);
        // This ID comes from org.xms.R rather than the app's R class, but it shares the same slot
        // table, so slot 2 holds the title view.
        VIEWS_WITH_IDS.put(org.xms.R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.tvDescLabel1, 3);
        VIEWS_WITH_IDS.put(R.id.btnBackToDash, 4);
    }

    public long mDirtyFlags = -1L;
    public final ScrollView rootScrollView;

    public DashboardBackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 5 is the root slot plus the four ID entries above; a new ID entry needs a
        // larger size here.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public DashboardBackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DuButton) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the tag mapBindings used to locate the root, then setRootTag attaches this
        // binding to the root view so the binding can be looked up from it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
