/*
 * Binds a confirmation screen of guidelines, a logo, a spacer, a title, a message and a close
 * icon, handing each view to GuidelineBinding and keeping the root ScrollView. It has no includes,
 * observables or stored variables, so a binding cycle only toggles dirtyFlags. invalidateAll sets
 * 0x1 and schedules a rebind, hasPendingBindings reports it and executeBindings clears it.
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

public class ConfirmationBinding2 extends GuidelineBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Eleven slots: slot 0 is the root scroll view, and the ten ids listed here take slots 1
        // to 10.
        includes = null;        viewIds = new SparseIntArray();        viewIds.put(R.id.left_outer_guideline, 1);        viewIds.put(R.id.right_outer_guideline, 2);        viewIds.put(R.id.left_guideline, 3);        viewIds.put(R.id.right_guideline, 4);        viewIds.put(R.id.header_logo_guide_line, 5);        viewIds.put(R.id.logo_view, 6);        viewIds.put(R.id.title_margin, 7);        viewIds.put(org.xms.R.id.title, 8);        viewIds.put(R.id.tvConfirmation, 9);        viewIds.put(R.id.ivClose, 10);    }
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;

    public ConfirmationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, includes,
                        viewIds));
    }
    public ConfirmationBinding2(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so slot 5 comes
        // first and slot 9 last. Reordering these casts would hand views to the wrong fields.
        super(bindingComponent, root,
                0,
                (Guideline) bindings[5],

                (AppCompatImageView) bindings[10],

                (Guideline) bindings[3],

                (Guideline) bindings[1],

                (AppCompatImageView) bindings[6],

                (Guideline) bindings[4],

                (Guideline) bindings[2],

                (AppCompatTextView) bindings[8],

                (Space) bindings[7],

                (AppCompatTextView) bindings[9]);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag the layout used to locate the root during mapping.
        this.scrollView.setTag(null);
        setRootTag(root);                invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
                // Any non-zero value is enough for hasPendingBindings to report work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is answered with true, and nothing is stored.
            return true;
    }
}
