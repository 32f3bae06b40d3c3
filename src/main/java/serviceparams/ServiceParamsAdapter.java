/*
 * Renders service parameter nodes in a RecyclerView, picking each row's layout from the node's
 * getType value. onBindViewHolder passes the node and its position to the holder's bindItem. Both
 * inner holders use the position to toggle a bottom divider against the list's last index. Item
 * rows show the node's parameter value and report its parsed prmNo to ServiceParamClickListener
 * when the right icon is tapped. Header rows ignore the node.
 */
package serviceparams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddQuaviRaItemBinding;
import app.databinding.QuaviRaItemBinding;

import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse;
import lanmetec.duapp.splash.R;

import java.util.List;

import app.recycler.DialogViewHolder;
import app.ui.theme.ThemeResources;
import app.util2.ScreenMetrics;

public class ServiceParamsAdapter extends RecyclerView.Adapter<DialogViewHolder> {

    public RecyclerView recyclerView;
    /**
     * Holds the caller's list by reference, so later changes to that list show up in this
     * adapter's reads.
     */
    public List<GetServiceParametersResponse.ServiceParameterNode> parameters;
    public Context context;
    public ScreenMetrics helper;
    public ServiceParamClickListener listener;

    public ServiceParamsAdapter(
            Context context,
            List<GetServiceParametersResponse.ServiceParameterNode> parameters,
            ServiceParamClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.parameters = parameters;

        helper = new ScreenMetrics(context);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. RecyclerView only asks for positions below this count, so
        // the direct indexing in getItemViewType and onBindViewHolder happens only for a non-null
        // list.
        return parameters == null ? 0 : parameters.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The node's type is used directly as the view type; only -1 and 0 have holders in
        // onCreateViewHolder.
        return parameters.get(position).getType();
    }

    @Override
    public void onBindViewHolder(DialogViewHolder holder, int position) {
        holder.bindItem(parameters.get(position), position);
    }

    @Override
    public DialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than -1 or 0 falls through and returns null.
        switch (viewType) {
            case -1:
                // Inflated with attachToParent false, because RecyclerView attaches row views
                // itself.
                return new HeaderViewHolder(AddQuaviRaItemBinding
                        .inflate(LayoutInflater.from(context), parent, false));

            case 0:
                return new ItemViewHolder(QuaviRaItemBinding
                        .inflate(LayoutInflater.from(context), parent, false));
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public class HeaderViewHolder extends DialogViewHolder {

        public AddQuaviRaItemBinding binding;

        public HeaderViewHolder(AddQuaviRaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
            setupViews();
        }

        public void setupViews() {

        }

        @Override
        public void bindItem(Object item, int position) {
            // A header shows its divider only on the last row. For example, with 3 nodes a header
            // at position 2 shows it, and headers at positions 0 and 1 hide it.
            if (position == parameters.size() - 1)
                binding.bottomDivider.setVisibility(View.VISIBLE);
            else
                binding.bottomDivider.setVisibility(View.GONE);
        }
    }

    public class ItemViewHolder extends DialogViewHolder {

        public QuaviRaItemBinding binding;

        public ItemViewHolder(QuaviRaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();

            setupViews();
        }

        public void setupViews() {

        }

        @Override
        public void bindItem(Object item, int position) {

            // The background is set again on every bind, from the themed drawable resolved through
            // the context.
            binding.leftIcon.setBackgroundDrawable(
                    ThemeResources.getDrawable(context, R.drawable.pink_bordered_circle));

            // The cast holds because onBindViewHolder always passes an element of the
            // ServiceParameterNode list.
            GetServiceParametersResponse.ServiceParameterNode parameterNode =
                    (GetServiceParametersResponse.ServiceParameterNode) item;


            // This is the reverse of the header rule. With 3 nodes, item rows 0 and 1 show a
            // divider and row 2 does not.
            if (position == parameters.size() - 1)
                binding.bottomDivider.setVisibility(View.GONE);
            else
                binding.bottomDivider.setVisibility(View.VISIBLE);

            // The label text is read through the value list and then the value node to reach
            // getPrmValue.
            binding.labelText.setText(parameterNode
                    .getValueList()
                    .getValueNode()
                    .getPrmValue());

            // The handler is replaced on every bind, so a recycled row reports the node it
            // currently shows.
            binding.rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // prmNo is parsed on each tap, so a non-numeric value throws
                    // NumberFormatException. The parsed code and the whole node go to the
                    // adapter's listener.
                    ServiceParamsAdapter.this.listener.onParamClick(
                            Integer.parseInt(parameterNode.getPrmNo()), parameterNode);

                }
            });
        }

    }


    /**
     * The adapter's owner implements this to receive the parsed parameter number and the node of a
     * tapped row.
     */
    public interface ServiceParamClickListener {
        void onParamClick(int code, GetServiceParametersResponse.ServiceParameterNode data);
    }

}
