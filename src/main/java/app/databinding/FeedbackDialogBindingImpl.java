/*
 * Binds a scrolling dialog-style layout to the ActionBarBinding2 superclass: a logo, title texts,
 * three DuButtons and a close icon, all found by id, plus the ScrollView root kept here. It
 * declares no variables, includes or observed fields, so binding state is a single dirty bit that
 * is set on construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class FeedbackDialogBindingImpl extends ActionBarBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten slots: the root at 0 and ids 1 to 9. The title id is taken from org.xms.R, the rest
        // from the app's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_view, 1);
        sViewsWithIds.put(R.id.title_margin, 2);
        sViewsWithIds.put(org.xms.R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.tv_second_description, 5);
        sViewsWithIds.put(R.id.okay, 6);
        sViewsWithIds.put(R.id.sendFeedback, 7);
        sViewsWithIds.put(R.id.btnSecond, 8);
        sViewsWithIds.put(R.id.close_button, 9);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootView;

    public FeedbackDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FeedbackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass parameter order. For example, btnSecond is slot 8 but goes
        // first, and the Space from title_margin, slot 2, goes eighth.
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[6]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The ScrollView root is slot 0, which mapBindings finds through the root's tag, not
        // through sViewsWithIds.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, the full-rebind marker listed as null in the flag map.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
