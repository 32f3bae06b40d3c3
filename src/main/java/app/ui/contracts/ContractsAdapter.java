/*
 * Shows customers as selectable cards, each listing that customer's contracts as rows with an
 * icon, a masked number and a rate plan. onCreateViewHolder inflates an AccountItemBinding, and
 * onBindViewHolder hands the customer at that position to ViewHolder.bind, which rebuilds the
 * card's contract rows from scratch. Selection is reported through OnCustomerSelectedListener,
 * either from the checkbox itself or from a tap on the card, which toggles the checkbox. The
 * customer list is held by reference and replaced as a whole through setCustomers.
 */
package app.ui.contracts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountItemBinding;
import app.databinding.AccountRowBinding;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.R;

import java.util.List;

public class ContractsAdapter extends RecyclerView.Adapter<ContractsAdapter.ViewHolder> {

    public List<CustomerMasked> customers;
    public OnCustomerSelectedListener listener;
    public RecyclerView recyclerView;
    /**
     * Gives the screen height used to size each contract row and the card's root layout.
     */
    public ScreenMetrics helper;
    /**
     * Compared with AppUtils2.typeCodeTwo in bind to choose between showing the customer code in
     * full or passing it through AppUtils3.maskMiddle.
     */
    public int viewMode;

    public ContractsAdapter(List<CustomerMasked> customers,Context context, int viewMode) {
        helper = new ScreenMetrics(context);
        this.customers = customers;
        this.viewMode = viewMode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before customers are loaded.
        return customers == null ? 0 : customers.size();
    }

    public List<CustomerMasked> getCustomers() {
        return customers;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(customers.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountItemBinding binding = AccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Must be set before the user can tap a card or toggle a checkbox, because both callbacks call
     * listener without a null check.
     */
    public void setListener(OnCustomerSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws every row, because no finer change information is given. The list is kept by
     * reference, so later edits to it need another notify call.
     */
    public void setCustomers(List<CustomerMasked> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public final AccountItemBinding binding;

        public ViewHolder(AccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Detaches the checkbox listener while toggling so that setChecked does not fire it, then
         * reattaches it and reports once. Without the detach, one tap would notify the listener
         * twice.
         */
        private void onRowClicked(CompoundButton.OnCheckedChangeListener onCheckedChangeListener, CustomerMasked customer, View view) {
            binding.checkBox.setOnCheckedChangeListener(null);
            if (binding.checkBox.isChecked()) {
                binding.checkBox.setChecked(false);
            } else {
                binding.checkBox.setChecked(true);
            }
            binding.checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
            listener.onCustomerSelected(customer, binding.checkBox.isChecked());
        }

        public void bind(CustomerMasked customer, int position) {
            binding.executePendingBindings();

            String customerCode;

            if(viewMode == AppUtils2.typeCodeTwo)
                customerCode  = customer.getCustomerCode();
            else
                 customerCode = AppUtils3.maskMiddle(customer.getCustomerCode());

            binding.accountNameText.setText(customerCode);

            List<Contract> contracts = customer.getContractsList();
            // Holders are recycled, so the previous customer's rows must be removed before the new
            // ones are added.
            binding.detailsLayout.removeAllViews();
            // With no contracts the card stays inert: the click handler is cleared, and the
            // checkbox listener is removed before unchecking so that the reset reports no
            // deselection.
            if (contracts == null || contracts.size() == 0) {
                binding.cardView.setOnClickListener(null);
                binding.checkBox.setOnCheckedChangeListener(null);
                binding.checkBox.setChecked(false);
                return;
            }

            CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listener.onCustomerSelected(customer, isChecked);
                }
            };

            binding.cardView.setOnClickListener((v) ->
                    onRowClicked(onCheckedChangeListener, customer, v));

            binding.checkBox.setOnCheckedChangeListener(onCheckedChangeListener);

            binding.avatarImage.setVisibility(View.INVISIBLE);
            int count = contracts.size();
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // Each contract row is 6.7% of the screen height
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(ContractsAdapter.this.helper.getScreenHeight() * 0.067F ));
            // The root layout gets the same height as one row. On a 2000 px screen, 2000 * 0.067
            // truncates to 134 px.
            binding.rootLayout.getLayoutParams().height = (int)(ContractsAdapter.this.helper.getScreenHeight() * 0.067F );

            for(int i = 0; i < count; i++) {
                Contract contractsDTO = contracts.get(i);
                // Contracts whose rate plan, or its description, equals TV Anywhere in any letter
                // case get no row.
                if (contractsDTO.getRateplan() != null && contractsDTO.getRateplan().equalsIgnoreCase("TV Anywhere"))
                    continue;

                if (contractsDTO.getRateplanDesc() != null && contractsDTO.getRateplanDesc().equalsIgnoreCase("TV Anywhere"))
                    continue;

                AccountRowBinding rowBinder = AccountRowBinding.inflate(LayoutInflater.from(binding.detailsLayout.getContext()), binding.detailsLayout, false);

                rowBinder.titleText.setText(contractsDTO.getMaskedMSISDN());
                rowBinder.getRoot().setLayoutParams(layoutParams);
                binding.detailsLayout.addView(rowBinder.getRoot());

                // A submarket with text picks the icon: any value containing gsm in any case gets
                // the card icon, and anything else gets the home icon. With an empty or null
                // submarket, a contract segment of MOBILE in any case picks the card icon instead.
                if (!TextUtils.isEmpty(contractsDTO.getSubmarket())) {
                    if (contractsDTO.getSubmarket().toLowerCase().contains("gsm")) {
                        rowBinder.iconImage.setImageResource(R.drawable.ic_card);
                    } else {
                        rowBinder.iconImage.setImageResource(R.drawable.ic_home_normal);
                    }
                } else {
                    if (contractsDTO.getContractSegment().equalsIgnoreCase("MOBILE")) {
                        rowBinder.iconImage.setImageResource(R.drawable.ic_card);
                    } else {
                        rowBinder.iconImage.setImageResource(R.drawable.ic_home_normal);
                    }
                }

                rowBinder.subtitleText.setText(contractsDTO.getRateplan());
                // A one-pixel grey divider follows each row except at the last index. For three
                // contracts, dividers go after rows 0 and 1.
                if (i < count - 1) {
                    View view = new View(binding.detailsLayout.getContext());
                    view.setLayoutParams(lineParams);
                    view.setBackgroundColor(binding.detailsLayout.getContext().getResources().getColor(R.color.duGrey));
                    binding.detailsLayout.addView(view);
                }
            }
        }
    }

    /**
     * Receives the customer and the checkbox state after each change; selected is true when the
     * checkbox has just become checked.
     */
    public interface OnCustomerSelectedListener {
        void onCustomerSelected(CustomerMasked customer, boolean selected);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
