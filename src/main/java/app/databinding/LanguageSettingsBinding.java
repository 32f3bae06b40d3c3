/*
 * Binds the language settings screen to a CustomerProfileViewModel; the screen has English and
 * Arabic radio views, a save button and a top bar. The constructor maps nine views by id into
 * slots 1 to 9, passes them to the parent and keeps the root layout. setVariable sends id 7 to
 * setActions, which stores the model in the parent's field. No view is bound to data, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import app.language2.CustomerProfileViewModel;

public class LanguageSettingsBinding extends ContactSelectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glStatusBar, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        // Three of these ids come from another R class, but each still takes its own slot.
        sViewsWithIds.put(org.xms.R.id.header_title, 4);
        sViewsWithIds.put(org.xms.R.id.scrollView, 5);
        sViewsWithIds.put(org.xms.R.id.title, 6);
        sViewsWithIds.put(R.id.english, 7);
        sViewsWithIds.put(R.id.arabic, 8);
        sViewsWithIds.put(R.id.saveButton, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public LanguageSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LanguageSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuContactRadio) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (splash.duapp.lanmetec.customviews.DuContactRadio) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and keeps hasPendingBindings true until the
                // next pass.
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
        // Id 7 is the only one accepted; any other id returns false. A value of another type fails
        // the cast.
        if (7 == variableId) {
            setActions((CustomerProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the value to the parent's viewModel field. No flag is set, so no views are rebound
     * from here.
     */
    public void setActions(CustomerProfileViewModel Actions) {
        this.viewModel = Actions;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
