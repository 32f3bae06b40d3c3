/*
 * Shows a list of customers as RecyclerView cards. Each card shows the customer code, a checkbox
 * and one row per contract, with a grey divider after the rows. A single adapter-wide index,
 * selectedPosition, decides which box is checked when a card is bound. The click handlers update
 * that index, uncheck the other visible holders through the RecyclerView captured in
 * onAttachedToRecyclerView, and then notify the listener. Contracts whose rate plan or description
 * is "TV Anywhere" are skipped. Null text fields are replaced with empty strings on the Contract
 * models themselves before any rows are drawn.
 */
package app.customer.contracts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountItemBinding;
import app.databinding.AccountRowBinding;
import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.R;

import java.util.List;

public class CustomerContractAdapter2 extends RecyclerView.Adapter<CustomerContractAdapter2.CustomerViewHolder> {

    public List<Customer> customers;
    public OnCustomerClickListener listener;
    /**
     * -1 means no customer is selected, so no checkbox starts checked.
     */
    public int selectedPosition = -1;
    /**
     * Set in onAttachedToRecyclerView; the click handlers use it to find other holders, so the
     * adapter must be attached before any card is clicked.
     */
    public RecyclerView recyclerView;

    /**
     * Supplies the screen height used to size each contract row and the card root.
     */
    public ScreenMetrics metrics;

    public CustomerContractAdapter2(List<Customer> customers, Context context) {
        this.customers = customers;
        this.metrics = new ScreenMetrics(context);

    }

    public interface OnCustomerClickListener {
        void onCustomerClick(Customer customer);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return customers == null ? 0 : customers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {
        Customer customer = customers.get(position);
        holder.bind(customer, position);
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AccountItemBinding binding = AccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomerViewHolder(binding);
    }

    /**
     * Both click handlers call the listener without a null check, so it must be set before the
     * first click.
     */
    public void setListener(OnCustomerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public class CustomerViewHolder extends RecyclerView.ViewHolder {
        public final AccountItemBinding binding;

        public CustomerViewHolder(AccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Customer customer, int position) {
            binding.executePendingBindings();
            binding.accountNameText.setText(customer.getCustomerCode());
            // Holders are recycled, so rows left from the previously bound customer are cleared
            // before new ones are added.
            binding.detailsLayout.removeAllViews();
            // Read from the shared index, so a recycled holder shows the current selection and not
            // the state of its last customer.
            binding.checkBox.setChecked(position == selectedPosition);

            List<Contract> contracts = customer.getContracts();


            // Without contracts the card shows only its code and checkbox. Clearing both listeners
            // stops a recycled holder from firing clicks for the customer it showed before.
            if (contracts == null) {
                binding.checkBox.setOnClickListener(null);
                binding.cardView.setOnClickListener(null);
                return;
            }

             // The lambdas capture the position passed at bind time, and that position is what
             // becomes selectedPosition on click.
             binding.checkBox.setOnClickListener(view -> onCustomerSelected(position, customer, view));

            binding.cardView.setOnClickListener(view -> onCustomerToggled(position, customer, view));

            int size = contracts.size();

            // Divider parameters: full width and 1 pixel high.
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);


            // Row height is 6.7% of the screen height
            int _110sdp = (int) (metrics.getScreenHeight() * 0.067f);

            // For a 2000 px screen each row is (int)(2000 * 0.067) = 134 px. One params object is
            // shared by every row of this card.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, _110sdp);

            // The card root gets one row's height, whatever the number of contracts.
            binding.rootLayout.getLayoutParams().height = _110sdp;

            for (int i = 0; i < size; i++) {

                Contract accountModel = contracts.get(i);

                // The match ignores case and is null-guarded on both fields. A skipped contract
                // adds neither a row nor a divider.
                if ((accountModel.getRateplan() != null && accountModel.getRateplan().equalsIgnoreCase("TV Anywhere")) ||
                        (accountModel.getRateplanDesc() != null && accountModel.getRateplanDesc().equalsIgnoreCase("TV Anywhere"))) {
                    continue;
                }

                // These replacements are written back into the Contract, so other code reading the
                // same model sees "" instead of null. They also let the comparisons and setText
                // calls below run without null checks.
                if (accountModel.getRateplan() == null) {
                    accountModel.setRateplan("");
                }
                if (accountModel.getSubmarket() == null) {
                    accountModel.setSubmarket("");
                }

                if (accountModel.getContractSegment() == null) {
                    accountModel.setContractSegment("");
                }
                if (accountModel.getMaskedMSISDN() == null) {
                    accountModel.setMaskedMSISDN("");
                }
                if (accountModel.getRateplanShortDesc() == null) {
                    accountModel.setRateplanShortDesc("");
                }
                if (accountModel.getRateplanDesc() == null) {
                    accountModel.setRateplanDesc("");
                }
                if (accountModel.getRateplanDesc() == null) {
                    accountModel.setRateplanDesc("");
                }
                // This is the last index of the full list, skipped contracts included.
                int finalSize = size - 1;
                // The parent is passed only so the row gets matching layout parameters; it is
                // attached by the explicit addView below.
                AccountRowBinding rowBinding = AccountRowBinding.inflate(LayoutInflater.from(binding.detailsLayout.getContext()), binding.detailsLayout, false);
                rowBinding.getRoot().setLayoutParams(layoutParams);

                binding.detailsLayout.addView(rowBinding.getRoot());

                // A submarket containing "gsm" in any case gets the card icon, and any other
                // non-empty submarket gets the home icon. With an empty submarket the segment
                // decides, e.g. "mobile" gives ic_card and "" gives ic_home_normal.
                if (!TextUtils.isEmpty(accountModel.getSubmarket())) {
                    if (accountModel.getSubmarket().toLowerCase().contains("gsm")) {
                        rowBinding.iconImage.setImageResource(R.drawable.ic_card);
                    } else {
                        rowBinding.iconImage.setImageResource(R.drawable.ic_home_normal);
                    }
                } else {
                    if (accountModel.getContractSegment().equalsIgnoreCase("MOBILE")) {
                        rowBinding.iconImage.setImageResource(R.drawable.ic_card);
                    } else {
                        rowBinding.iconImage.setImageResource(R.drawable.ic_home_normal);
                    }
                }

                // Fallback order is long description, then short description, then rate plan,
                // which may be "" after the replacements above.
                rowBinding.subtitleText.setText(TextUtils.isEmpty(accountModel.getRateplanDesc()) ?
                        (TextUtils.isEmpty(accountModel.getRateplanShortDesc()) ? accountModel.getRateplan() : accountModel.getRateplanShortDesc()) : accountModel.getRateplanDesc());

                rowBinding.titleText.setText(accountModel.getMaskedMSISDN());

                // A divider follows every row except the one at the list's last index.
                if (i < finalSize) {

                    View view = new View(binding.detailsLayout.getContext());

                    view.setLayoutParams(layoutParams2);

                    view.setBackgroundColor(binding.detailsLayout.getContext().getResources().getColor(R.color.duGrey));

                    binding.detailsLayout.addView(view);
                }


            }

        }


        /**
         * Runs on a checkbox tap, so the tapped box keeps the state its own toggle gave it. Only
         * other holders currently laid out are unchecked; findViewHolderForAdapterPosition returns
         * null for the rest, and those catch up through selectedPosition when they are next bound.
         */
        private void onCustomerSelected(int position, Customer customer, View view) {
            selectedPosition = position;

            for (int i = 0; i < customers.size(); i++) {
                if (i != position) {
                    CustomerViewHolder oldViewHolder = (CustomerViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (oldViewHolder != null) {
                        oldViewHolder.binding.checkBox.setChecked(false);
                    }
                }
            }

            listener.onCustomerClick(customer);
        }

        /**
         * Runs on a card tap, which does not toggle the checkbox. So unlike the checkbox handler,
         * it also checks the tapped holder's box explicitly.
         */
        private void onCustomerToggled(int position, Customer customer, View view) {
            selectedPosition = position;

            for (int i = 0; i < customers.size(); i++) {
                if (i != position) {

                    CustomerViewHolder oldViewHolder = (CustomerViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (oldViewHolder != null) {
                        oldViewHolder.binding.checkBox.setChecked(false);
                    }
                } else {
                    CustomerViewHolder oldViewHolder = (CustomerViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (oldViewHolder != null) {
                        oldViewHolder.binding.checkBox.setChecked(true);
                    }
                }
            }
            listener.onCustomerClick(customer);
        }
    }
}
