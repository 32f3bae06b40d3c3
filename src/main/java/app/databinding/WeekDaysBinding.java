/*
 * Binds a single weekday row. mapBindings fills a 2-slot array with the root LinearLayout at 0 and
 * an AppCompatTextView at 1, which goes to the superclass. There are no includes, variables or
 * observed fields, so dirtyFlags holds only a refresh bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class WeekDaysBinding extends CaldaDorWeeklyFrequencyItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This is the only id-mapped view; slot 0, the root, is counted in the 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tvWeekDays, 1);
    }

    public final LinearLayout weekDaysLayout;

    public long dirtyFlags = -1L;

    public WeekDaysBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                           @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
                sIncludes, sViewsWithIds));
    }

    public WeekDaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (AppCompatTextView) bindings[1]);
        // The root is kept here, and its mapping tag is cleared before setRootTag attaches this
        // binding to the view.
        this.weekDaysLayout = (LinearLayout) bindings[0];
        this.weekDaysLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single refresh bit; hasPendingBindings returns true until executeBindings resets
            // it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
