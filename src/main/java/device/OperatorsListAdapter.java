/*
 * Shows each operator name as a plain TextView row built in code, with no layout file. The count
 * and the texts are read on each call from the list given at construction.
 */
package device;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The operators sheet's list: one row of text for each operator name it is given.
 */
public class OperatorsListAdapter extends RecyclerView.Adapter<OperatorsListAdapter.ViewHolder> {

    private final List<String> operatorNames;

    public OperatorsListAdapter(List<String> operatorNames) {
        this.operatorNames = operatorNames;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 8 dp to pixels: at a density of 2.0 this is 16 px, cast down to an int, applied
        // above and below the text.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(operatorNames.get(position));
    }

    @Override
    public int getItemCount() {
        return operatorNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
