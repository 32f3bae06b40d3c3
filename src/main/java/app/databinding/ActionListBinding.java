/*
 * Binds a scrolling screen with a logo, a title, a description, a list and two buttons, passing
 * each view to ActionListBindingBase and keeping the root ScrollView itself. The layout has no
 * includes and no observable slots, so dirtyFlags is its only state. The constructor's
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view.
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
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ActionListBinding extends ActionListBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // With no includes, mapBindings puts the root in slot 0 and fills slots 1 to 7 from the
        // ids listed here.
        includes = null;        viewIds = new SparseIntArray();        viewIds.put(R.id.logo_view, 1);        viewIds.put(org.xms.R.id.title, 2);        viewIds.put(R.id.description, 3);        viewIds.put(R.id.rvList, 4);        viewIds.put(R.id.header_logo_guide_line, 5);        viewIds.put(R.id.btnPrimary, 6);        viewIds.put(R.id.btnSecondary, 7);    }
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;

    public ActionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includes,
                        viewIds));
    }
    public ActionListBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to route.
        super(bindingComponent, root,
                0,
                (DuButton) bindings[6],

                (DuButton) bindings[7],

                (AppCompatTextView) bindings[3],

                (Guideline) bindings[5],

                (AppCompatImageView) bindings[1],

                (RecyclerView) bindings[4],

                (AppCompatTextView) bindings[2]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // setRootTag lets this binding be looked up from its root view. invalidateAll then sets
        // 0x1 and schedules the first rebind.
        setRootTag(root);                invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since this layout has no values to write into
            // its views.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId
    ) {
        // No observables are registered, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are stored, and every id yields true.
            return true;
    }
}
