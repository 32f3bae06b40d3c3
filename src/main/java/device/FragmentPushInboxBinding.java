/*
 * Finds the push inbox's list and empty layout by id when the binding is built, then finds the
 * empty state's icon, texts and button inside the empty layout. No variable is ever bound: each
 * binding hook does nothing or returns false, so the fragment drives the views itself.
 */
package device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

/**
 * Binding of fragment_push_inbox: the inbox's list, and the empty layout with its empty state
 * (icon, title, message, action button). The fragment binds no variable.
 */
public class FragmentPushInboxBinding extends ViewDataBinding {

    /** The views of the empty state. */
    public static final class EmptyState {
        public final ImageView icon;
        public final TextView titleText;
        public final TextView messageText;
        public final Button actionButton;

        EmptyState(View root) {
            icon = root.findViewById(R.id.icon);
            titleText = root.findViewById(R.id.titleText);
            messageText = root.findViewById(R.id.messageText);
            actionButton = root.findViewById(R.id.actionButton);
        }
    }

    public final RecyclerView recyclerView;
    public final View emptyLayout;
    public final EmptyState emptyState;

    public FragmentPushInboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        // Searches only inside emptyLayout, so emptyLayout must be found first; if its id is
        // missing from the layout, the lookup gives null and the EmptyState constructor throws a
        // NullPointerException.
        emptyState = new EmptyState(emptyLayout);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false: with nothing bound there is never pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
