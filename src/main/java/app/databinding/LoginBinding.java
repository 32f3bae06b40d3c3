/*
 * Binds the login layout, whose ScrollView root holds a logo, text views, guideline and spacer
 * helpers, and a confirm button. mapBindings fills nine slots: the root at 0 and the eight ids of
 * viewsWithIds at 1 to 8. The constructor casts each slot to its view type for the base
 * constructor. The binding evaluates nothing, so mDirtyFlags only records that a rebind is pending
 * between invalidateAll and executeBindings.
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

public class LoginBinding extends LoginBaseBinding  {

    /**
     * Null because this layout includes no other layout.
     */
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 1 to 8; slot 0 is the root, giving the 9 used below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_logo_guide_line, 1);
        viewsWithIds.put(R.id.logo_view, 2);
        viewsWithIds.put(R.id.title_margin, 3);
        // The title id here comes from the other imported resource class.
        viewsWithIds.put(org.xms.R.id.title, 4);
        viewsWithIds.put(R.id.description, 5);
        viewsWithIds.put(R.id.number, 6);
        viewsWithIds.put(R.id.login_margin, 7);
        viewsWithIds.put(R.id.okay, 8);
    }
    // views
    public final ScrollView rootScroll;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters: description from slot 5 is first and
        // title_margin from slot 3 is last. The two Space casts use slots 7 and 3, which hold the
        // margin views.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (Guideline) bindings[1]
            , (Space) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (DuButton) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (Space) bindings[3]
            );
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the lookup tag that mapBindings left on the root.
        this.rootScroll.setTag(null);
        // Attaches this binding to the root view so the view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1, so hasPendingBindings
                // returns true.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Always reports success, whatever id or value is passed.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
