/*
 * Binds the email-sent screen. mapBindings fills a 10-slot array, and the second constructor
 * passes eight views plus one included child binding to the superclass, keeping the scroll view
 * and inner ConstraintLayout itself. The included layout in slot 2 is the only observed field, so
 * its changes set bit 0x1 of dirtyFlags. Every invalidate, lifecycle, pending-check and execute
 * call handles this binding's own state first and then forwards to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class EmailSentBinding extends EmailSentBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view in slot 1, the ConstraintLayout, not inside the root;
        // its binding goes to slot 2 and is cast to ImageTextBinding2.
        sIncludes.setIncludes(1
                , new String[]{"generic_download_with_title"}
                , new int[]{2}
                , new int[]{R.layout.generic_download_with_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_view, 3);
        sViewsWithIds.put(org.xms.R.id.title, 4);
        sViewsWithIds.put(R.id.tvEmailSent, 5);
        sViewsWithIds.put(R.id.tvExpiryDate, 6);
        sViewsWithIds.put(R.id.tvTitle2, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.btnOkay, 9);
    }

    public final NestedScrollView scrollView;
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 flags a change in the included child, and 2L is the full-refresh value; -1 keeps
     * every bit set until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public EmailSentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10,
                sIncludes, sViewsWithIds));
    }

    public EmailSentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 1 matches the one case in onFieldChange.
        super(bindingComponent, view, 1
                , (DuButton) bindings[9]
                , (ImageTextBinding2) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]);
        // The child is registered before invalidateAll runs, so the full refresh below reaches it.
        setContainedBinding(this.includedBinding);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The included layout is refreshed together with this binding, since executeBindings works
        // only through it.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only when this binding's own flags are already clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((ImageTextBinding2) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIncludedBinding(ImageTextBinding2 IncludedBinding, int fieldId) {
        // fieldId 0 means the whole child changed: it sets 0x1 and returns true to request a
        // rebind. Any other field id is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the child runs, so a change raised during that run is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
}
