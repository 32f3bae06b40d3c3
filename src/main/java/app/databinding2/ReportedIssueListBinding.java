/*
 * Binds a ConstraintLayout root that holds a BotReportedIssueListWidget, with no includes and no
 * observed fields. The constructor maps two slots, passes the widget to
 * ReportedIssueListItemBinding and schedules a first rebind. dirtyFlags is set by invalidateAll
 * and cleared by executeBindings, and nothing else writes to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueListWidget;

public class ReportedIssueListBinding extends ReportedIssueListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Null because this layout includes no others.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the widget cast in the constructor; slot 0 is the root.
        viewsWithIds.put(ViewIds.reported_issue_widget, 1);
    }

    public final ConstraintLayout root;

    public long dirtyFlags = -1L;

    public ReportedIssueListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (BotReportedIssueListWidget) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public ReportedIssueListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds
        ));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; hasPendingBindings stays true until executeBindings clears
            // it.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Nothing is stored; any id returns true.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
