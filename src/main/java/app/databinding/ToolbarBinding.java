/*
 * Maps the pink top bar's root and four views with ids into a binding that holds views only.
 * mapBindings fills a five-slot array, and the private constructor passes those slots to
 * TopBarBinding. The dirty flag only records whether the empty binding pass has run. The protected
 * constructor lets a subclass whose bar has no subtitle or action button use TopBarBinding's
 * shorter constructor, which leaves both of those fields null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of the pink top bar, top_bar_layout_pinkbg: its back button, title, subtitle and
 * action button. It binds no data. The black top bar's binding, TopBarLayoutBlackBinding,
 * extends it, so the screens that hold their included bar as a ToolbarBinding get either.
 */
public class ToolbarBinding extends TopBarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the array that mapBindings fills. Slot 0 is the root, so the ids
     * take 1 to 4 and the array size passed below is 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows TopBarBinding's eight-argument constructor: action button, back
        // button, root ConstraintLayout, subtitle, title. bindings[0] is the root because
        // mapBindings puts the layout root there.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on
        // the root so the library can find it from the view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton,
            ConstraintLayout containerLayout, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount, backButton, containerLayout, tvTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
