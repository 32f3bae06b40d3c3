/*
 * Binds the email confirmation layout, whose root is a ScrollView, with no variables or
 * expressions. The constructor maps the seven identified views into slots 1 to 7 and passes them
 * upward with typed casts. invalidateAll marks the binding dirty and requests a rebind. The rebind
 * runs executeBindings, which only clears that mark, so hasPendingBindings is true just between
 * those two calls.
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

public class EmailConfirmBinding extends EmailConfirmBaseBinding  {

    /**
     * No includes, so every slot from mapBindings is a plain view.
     */
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.logo_view, 1);
        // The title id is read from the other resource class than the ids around it.
        viewsWithIds.put(org.xms.R.id.title, 2);
        viewsWithIds.put(R.id.description, 3);
        viewsWithIds.put(R.id.email, 4);
        viewsWithIds.put(R.id.extraInfo, 5);
        viewsWithIds.put(R.id.confirm, 6);
        viewsWithIds.put(R.id.changeEmail, 7);
    }
    // views
    public final ScrollView rootScroll;

    public EmailConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus the seven ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public EmailConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is set by the base constructor: changeEmail from slot 7 comes first and
        // logo_view from slot 1 sixth. A mismatched slot would fail its cast at construction.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[7]
            , (DuButton) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootScroll = (ScrollView) bindings[0];
        // Removes the tag mapBindings used to locate the root ScrollView.
        this.rootScroll.setTag(null);
        setRootTag(root);
        // The field initializer has set every flag bit by this point; this narrows the flags to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
