/*
 * Row holder for the top-apps placeholder; it carries no data, so binding does nothing.
 */
package network.usage;

import android.view.View;

import app.recycler.DialogViewHolder;

public class EmptyAppsViewHolder extends DialogViewHolder {

    public EmptyAppsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(Object model, int position) {

    }
}
