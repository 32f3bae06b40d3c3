/*
 * Binds one usage history row by mapping its root into slot 0 and twelve views with ids into slots
 * 1 to 12, then copying each slot into a final field. The binding has no variables and no dirty
 * state: hasPendingBindings is always false and executeBindings does nothing. All view content
 * must therefore be set through the fields. A row is built either by the public constructor on an
 * inflated view or by inflate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/usage_history_item, one usage record of app.usage2.UsageAdapter: its date,
 * time and type, and the number, cash, data, SMS and duration rows. It sets no variable.
 */
public class UsageCardBinding extends ViewDataBinding {

    /**
     * The slot numbers match the casts in the private constructor. Adding a view means a new id, a
     * new slot and a larger count in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dateText, 1);
        sViewsWithIds.put(R.id.timeText, 2);
        sViewsWithIds.put(R.id.typeText, 3);
        sViewsWithIds.put(R.id.numberRow, 4);
        sViewsWithIds.put(R.id.numberText, 5);
        sViewsWithIds.put(R.id.cashText, 6);
        sViewsWithIds.put(R.id.dataRow, 7);
        sViewsWithIds.put(R.id.dataText, 8);
        sViewsWithIds.put(R.id.smsRow, 9);
        sViewsWithIds.put(R.id.smsText, 10);
        sViewsWithIds.put(R.id.durationRow, 11);
        sViewsWithIds.put(R.id.durationText, 12);
    }

    public final TextView dateText;
    public final TextView timeText;
    public final TextView typeText;
    public final LinearLayout numberRow;
    public final TextView numberText;
    public final TextView cashText;
    public final LinearLayout dataRow;
    public final TextView dataText;
    public final LinearLayout smsRow;
    public final TextView smsText;
    public final LinearLayout durationRow;
    public final TextView durationText;

    public UsageCardBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root and twelve ids. There are no included layouts, so null is passed for
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UsageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If an id is missing from the layout, its slot stays null and so does the field. A view
        // of another type throws ClassCastException here.
        dateText = (TextView) bindings[1];
        timeText = (TextView) bindings[2];
        typeText = (TextView) bindings[3];
        numberRow = (LinearLayout) bindings[4];
        numberText = (TextView) bindings[5];
        cashText = (TextView) bindings[6];
        dataRow = (LinearLayout) bindings[7];
        dataText = (TextView) bindings[8];
        smsRow = (LinearLayout) bindings[9];
        smsText = (TextView) bindings[10];
        durationRow = (LinearLayout) bindings[11];
        durationText = (TextView) bindings[12];
        // Clears the tag that mapBindings used on the root before setRootTag stores this binding
        // there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass. With no flags, that pass has nothing to update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing is ever pending, so executePendingBindings returns without
        // running a pass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static UsageCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component and the usage_history_item layout. attachToRoot
        // decides whether the row is added to root.
        return ViewDataBinding.<UsageCardBinding>inflateInternal(inflater, R.layout.usage_history_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
