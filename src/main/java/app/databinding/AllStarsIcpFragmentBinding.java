/*
 * Binds a fragment layout of thirteen views to typed fields of its base class, with no binding
 * expressions to evaluate. The one-argument constructor has mapBindings fill a 13-slot array,
 * using sViewsWithIds to put each view with a listed id at a fixed slot. The array constructor
 * then casts each slot to the type the base constructor expects. A view model can be stored
 * through setVariable or setViewModel, but executeBindings only clears the dirty flags, so a
 * binding pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.splash.SplashViewModel;
import lanmetec.duapp.splash.R;

public class AllStarsIcpFragmentBinding extends AllStarsIcpBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the bindings array; slot 0 is kept for the root, so
     * the ids take slots 1 through 12 and mapBindings is asked for 13 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor body runs after this initializer, and its
     * invalidateAll call replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.cDataLayout, 1);
        sViewsWithIds.put(org.xms.R.id.title, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.benefits_title, 4);
        sViewsWithIds.put(R.id.benefits_1, 5);
        sViewsWithIds.put(R.id.benefits_2, 6);
        sViewsWithIds.put(R.id.benefits_3, 7);
        sViewsWithIds.put(R.id.benefits_4, 8);
        sViewsWithIds.put(R.id.benefits_title_2, 9);
        sViewsWithIds.put(R.id.benefits_title_3, 10);
        sViewsWithIds.put(R.id.textView15, 11);
        sViewsWithIds.put(R.id.closeBt, 12);
    }

    public AllStarsIcpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AllStarsIcpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not slot order; for example
        // bindings[12], filled by the view with the closeBt id, becomes the ImageButton argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ImageButton) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is found by mapBindings as slot 0 rather than by id, and its tag is cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the flags back to zero.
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
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given a count of 0 observed fields, so there is no field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
