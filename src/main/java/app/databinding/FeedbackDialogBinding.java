/*
 * Binds a dialog layout rooted at a ScrollView, using six slots. Slot 0 is kept as scrollRoot, and
 * slots 1 to 5 go to the parent as an image, two text views and two buttons. There are no
 * variables and no observed fields, so the binding tracks one invalidate flag, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

public class FeedbackDialogBinding extends ActionBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // views
    public final ScrollView scrollRoot;

    public FeedbackDialogBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    public FeedbackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order. Slots 4 and 5 are the buttons, slot
        // 1 is the image, and slots 2 and 3 are text views, matching the viewIds table.
        super(bindingComponent, root, 0
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.logo_view, 1);
        viewIds.put(org.xms.R.id.title, 2);
        viewIds.put(R.id.description, 3);
        viewIds.put(R.id.bOkay, 4);
        viewIds.put(R.id.sendFeedback, 5);
    }
    // dirty flag
    public  long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered for observation, so there is no change notification to
        // handle here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the whole mask for this binding and marks one pending pass after
                // invalidation.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
