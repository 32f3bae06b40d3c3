/*
 * Connects an intro screen built on a ScrollView root to the ten view fields of IconRowBinding2.
 * These are three bullet icons, three rule texts, a guideline, a logo, a title and a button.
 * mapBindings scans the root into eleven slots. Slot 0 is the ScrollView, kept here as rootLayout,
 * and slots 1 to 10 come from sViewsWithIds. The second constructor casts the ten child slots in
 * the superclass parameter order and then calls invalidateAll to queue the first rebind.
 * hasPendingBindings and executeBindings only read and reset mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class IntroBulletsBinding extends IconRowBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_logo_guide_line, 1);
        sViewsWithIds.put(R.id.logo_view, 2);
        // title is the only id taken from org.xms.R. The others come from the app's R.
        sViewsWithIds.put(org.xms.R.id.title, 3);
        sViewsWithIds.put(R.id.bullet1, 4);
        sViewsWithIds.put(R.id.rule1, 5);
        sViewsWithIds.put(R.id.bullet2, 6);
        sViewsWithIds.put(R.id.rule2, 7);
        sViewsWithIds.put(R.id.bullet3, 8);
        sViewsWithIds.put(R.id.rule3, 9);
        sViewsWithIds.put(R.id.okay, 10);
    }
    public final android.widget.ScrollView rootLayout;

    public IntroBulletsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public IntroBulletsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the slot order. For example, the button in slot 10 is
        // the sixth argument and the title in slot 3 is the last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The ScrollView root stays in this class. Clearing its tag happens after mapBindings has
        // read it.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so a rebind is pending
                // until executeBindings zeroes it.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
