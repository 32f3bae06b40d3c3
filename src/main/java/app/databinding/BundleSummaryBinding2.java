/*
 * Binds a bundle summary layout whose only variable is an AddOnPresenter model. The constructor
 * maps eleven views by id into slots 1 to 11, passes them to the parent and keeps the root scroll
 * view. setVariable routes id 23 to setModel, which stores the presenter. executeBindings writes
 * no views and only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.addon2.AddOnPresenter;

import lanmetec.duapp.splash.R;

public class BundleSummaryBinding2 extends MenuItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 follow these ids. With the root at slot 0, that gives the array size 12
        // used by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(org.xms.R.id.title, 2);
        sViewsWithIds.put(R.id.bundle_summary_card, 3);
        sViewsWithIds.put(R.id.cardTitle, 4);
        sViewsWithIds.put(R.id.Index1, 5);
        sViewsWithIds.put(R.id.Index2, 6);
        sViewsWithIds.put(R.id.Index3, 7);
        sViewsWithIds.put(R.id.Index4, 8);
        sViewsWithIds.put(R.id.confirmButton, 9);
        sViewsWithIds.put(R.id.closeBt, 10);
        sViewsWithIds.put(R.id.guideline6, 11);
    }
    // views
    public final android.widget.ScrollView scrollView;

    public BundleSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BundleSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root scroll view sits in slot 0 and is kept in this class rather than in the parent.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, so the flag narrows to 0x2 and a
        // first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2. hasPendingBindings reports true until
                // executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted. Any other id returns false, so the caller learns the variable is
        // not part of this layout. A value that is not an AddOnPresenter fails the cast with
        // ClassCastException.
        if (23 == variableId) {
            setModel((AddOnPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(AddOnPresenter Model) {
        // Stores the reference in the parent's field; the flag and the views are left as they are.
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view reads the model.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
