/*
 * Shows a list of strings in a RecyclerView: each row is inflated from one layout, its text view
 * gets the string at that row's index, and the holder records the index. The adapter keeps a
 * reference to the caller's list, so later changes to that list appear only once the RecyclerView
 * is told to rebind.
 */
package app.operator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import java.util.List;

public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder> {

    /**
     * Read on every bind and count. It must not be null, since getItemCount calls size() on it.
     */
    public List<String> operators;

    public OperatorAdapter(List<String> operators){
        this.operators = operators;
    }

    @Override
    public void onBindViewHolder(OperatorViewHolder holder, int position) {

        String operator = operators.get(position);
        holder.operatorText.setText(operator);
        // The stored index is the one at bind time. It goes stale if rows move without a rebind.
        holder.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    @Override
    public OperatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false for attachToRoot leaves adding the row to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.operator_item_view, parent, false);

        return new OperatorViewHolder(view);
    }

    public class OperatorViewHolder extends RecyclerView.ViewHolder{

        public AppCompatTextView operatorText;

        public ConstraintLayout itemRoot;

        public int position;

        public OperatorViewHolder(View view){

            super(view);

            // Both views are looked up once per holder, so binding does no repeated searches.
            operatorText = view.findViewById(R.id.option);
            itemRoot = view.findViewById(R.id.item_root);

        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
