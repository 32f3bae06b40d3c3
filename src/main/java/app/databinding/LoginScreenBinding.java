/*
 * Binds a login screen whose scroll-view root holds a logo, a title, a description, login and
 * quick-access buttons, text links, a guideline and spacer views. mapBindings fills sixteen slots,
 * driven only by an id table, because no layouts are included. Most slots go to the base class,
 * and the root is kept here. No local fields are observed and no variables exist, so the only
 * state is a single full-rebind bit, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class LoginScreenBinding extends LoginScreenBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null and reads only the id table.
        sIncludes = null;
        // Each id gets its own slot, from 1 up to 15. Slot 0 is the root, which is found by its
        // tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_logo_guide_line, 1);
        sViewsWithIds.put(R.id.logo_view, 2);
        sViewsWithIds.put(R.id.title_margin, 3);
        // The title id comes from a different R class than the other ids.
        sViewsWithIds.put(org.xms.R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.login_margin, 6);
        sViewsWithIds.put(R.id.login, 7);
        sViewsWithIds.put(R.id.forgot_margin, 8);
        sViewsWithIds.put(R.id.forgot, 9);
        sViewsWithIds.put(R.id.line_margin, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.hintMargin, 12);
        sViewsWithIds.put(R.id.quickaccess_hint, 13);
        sViewsWithIds.put(R.id.quickAccess, 14);
        sViewsWithIds.put(R.id.bottomMargin, 15);
    }

    public final android.widget.ScrollView scrollRoot;
    // bit 0: full rebind requested
    public long mDirtyFlags;

    public LoginScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen is one root slot plus the fifteen ids above. Adding a view means adding an id
        // entry and raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LoginScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class constructor takes the views in its own order, not by slot. For example,
        // its first argument is the bottom spacer from slot 15.
        super(bindingComponent, root, 0
                , (Space) bindings[15]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (Space) bindings[8]
                , (Guideline) bindings[1]
                , (Space) bindings[12]
                , (View) bindings[11]
                , (Space) bindings[10]
                , (DuButton) bindings[7]
                , (Space) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (DuButton) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (Space) bindings[3]);
        this.mDirtyFlags = -1L;
        // The root is stored here. Clearing its tag removes the marker mapBindings used to locate
        // it.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it and requesting a rebind schedules a pass that
                // just clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending depends only on this flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and discarded. No variable affects the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the zero passed as the local field count means nothing is
        // observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag. None of the mapped views is given a value.
            mDirtyFlags = 0;
        }
    }
}
