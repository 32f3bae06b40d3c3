/*
 * Holds a deactivated-card row whose action button calls the listener. Binding only records the
 * position, and the expand, collapse, select and update hooks do nothing.
 */
package app.ui.actions;

import android.content.Context;
import android.view.View;

import app.databinding.DeactivatedCardBinding;

import app.recycler.ExpandableViewHolder;

public class ActionViewHolder extends ExpandableViewHolder {
    public final DeactivatedCardBinding binding;
    public ActionListener listener;

    public ActionViewHolder(Context context, DeactivatedCardBinding viewBinding, ActionListener listener) {
        super(context, viewBinding);
        binding = viewBinding;
        this.listener = listener;
        // The click listener is set once here, not in bindItem, so recycling the row keeps the
        // same listener.
        setupClickListener();
    }

    @Override
    public void bindItem(Object item, int position) {
        setPosition(position);
    }

    public void setupClickListener() {
        binding.actionButton.setOnClickListener(this::onRowClicked);
    }

    private void onRowClicked(View view) {
        // Needs a non-null listener from the constructor, since it is called without a check.
        listener.onActionClicked();
    }

    @Override
    public void onSelect() {

    }

    @Override
    public void onCollapse() {

    }

    @Override
    public void onExpand() {

    }

    @Override
    public void onUpdate() {

    }
}
