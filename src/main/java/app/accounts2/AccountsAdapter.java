/*
 * Shows one card per customer account in a RecyclerView, each card stacking a row for every listed
 * contract with thin dividers between the rows. Ticking the check box or tapping the card reports
 * onAccountChecked, and tapping the avatar reports onAccountAction with the position captured at
 * bind time, both through AccountSelectionListener. The handlers call that listener without a null
 * check, so setListener must run before a user can touch a card that has contracts. setAccounts
 * swaps the whole list and redraws every card.
 */
package app.accounts2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountItemBinding;
import app.databinding.AccountRowBinding;

import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;

import java.util.List;

public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountViewHolder> {

    public interface AccountSelectionListener {
        void onAccountChecked(CustomerAccount customerAccount, boolean isSelected);

        void onAccountAction(CustomerAccount customerAccount, int position);
    }

    /**
     * May be null; getItemCount then reports zero, so no bind runs against it.
     */
    public List<CustomerAccount> accounts;

    /**
     * Supplies the screen height that sizes the card and each contract row.
     */
    public ScreenMetrics sizes;
    public AccountSelectionListener listener;
    public RecyclerView recyclerView;

    public AccountsAdapter(List<CustomerAccount> accounts, Context context) {
        this.accounts = accounts;
        this.sizes = new ScreenMetrics(context);
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        holder.bind(accounts.get(position), position);
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AccountItemBinding binding = AccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    public void setListener(AccountSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list without diffing, so every visible card is rebound; passing null empties
     * the view.
     */
    public void setAccounts(List<CustomerAccount> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {

        public final AccountItemBinding binding;

        public AccountViewHolder(AccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The check-change listener is detached while the box flips so the flip does not report
         * through it, then reattached; the new state is instead reported once, directly.
         */
        private void toggleChecked(CompoundButton.OnCheckedChangeListener listener, CustomerAccount customerAccount, View v) {
            binding.checkBox.setOnCheckedChangeListener(null);
            if (binding.checkBox.isChecked()) {
                binding.checkBox.setChecked(false);
            } else {
                binding.checkBox.setChecked(true);
            }
            binding.checkBox.setOnCheckedChangeListener(listener);
            AccountsAdapter.this.listener.onAccountChecked(customerAccount, binding.checkBox.isChecked());
        }

        /**
         * Holders are recycled, so every bind rebuilds the contract rows and replaces or clears
         * each click handler left by the account bound before.
         */
        public void bind(CustomerAccount customerAccount, final int position) {
            this.binding.executePendingBindings();
            //Setting the title
            binding.accountNameText.setText(customerAccount.getCustomerCode());

            List<Contract> customerAccountsContracts = customerAccount.getCustomerAccountsContracts();
            binding.detailsLayout.removeAllViews();
            // An account with no contract list gets a title only; its handlers are cleared so taps
            // on a reused card do not report the previous account.
            if (customerAccountsContracts == null) {
                binding.checkBox.setOnCheckedChangeListener(null);
                binding.cardView.setOnClickListener(null);
                binding.avatarImage.setOnClickListener(null);
                return;
            }
            // Captures this bind's account; toggleChecked reattaches this same instance after a
            // programmatic flip.
            CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AccountsAdapter.this.listener.onAccountChecked(customerAccount, isChecked);
                }
            };
            binding.checkBox.setOnCheckedChangeListener(listener);
            binding.cardView.setOnClickListener(v -> toggleChecked(listener, customerAccount, v));
            binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountsAdapter.this.listener.onAccountAction(customerAccount, position);
                }
            });

            int contractsCount = customerAccountsContracts.size();
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // Rows and the card root share a height of 6.7 percent of the screen height, so a
            // 2000-pixel screen gives 134-pixel rows. The divider params are full width and one
            // pixel high.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (sizes.getScreenHeight() * 0.067f));
            binding.rootLayout.getLayoutParams()
                    .height = (int) (sizes.getScreenHeight() * 0.067f);
            // The divider test counts skipped contracts too, so a divider follows each shown row
            // except one built from the list's last contract; with three contracts and the last
            // one skipped, a divider still follows the second row.
            for (int i = 0; i < contractsCount; i++) {
                Contract contract = customerAccountsContracts.get(i);
                // TV Anywhere contracts are not listed
                if ((contract.getRateplan() != null && contract.getRateplan()
                        .equalsIgnoreCase("TV Anywhere"))
                        || (contract.getRateplanDesc() != null && contract.getRateplanDesc()
                        .equalsIgnoreCase("TV Anywhere"))) {
                    continue;
                }
                AccountRowBinding rowBinding = AccountRowBinding.inflate(
                        LayoutInflater.from(binding.detailsLayout.getContext()), binding.detailsLayout, false);
                rowBinding.getRoot().setLayoutParams(layoutParams);
                binding.detailsLayout.addView(rowBinding.getRoot());

                //setup icon and text
                if (!TextUtils.isEmpty(contract.getSubmarket())) {
                    if (contract.getSubmarket()
                            .toLowerCase()
                            .contains("gsm")) {
                        rowBinding.iconImage.setImageResource(R.drawable.ic_card);
                    } else {
                        rowBinding.iconImage.setImageResource(R.drawable.ic_home_normal);
                    }
                } else if (contract.getContractSegment() != null) {
                    if (contract.getContractSegment()
                            .equalsIgnoreCase("MOBILE")) {
                        rowBinding.iconImage.setImageResource(R.drawable.ic_card);
                    } else {
                        rowBinding.iconImage.setImageResource(R.drawable.ic_home_normal);
                    }
                }
                //setup text
                String packageData =
                        TextUtils.isEmpty(contract.getRateplanDesc()) ? contract.getRateplanShortDesc() : contract.getRateplanDesc();
                if (TextUtils.isEmpty(packageData)) {
                    packageData = contract.getRateplan();
                }
                rowBinding.subtitleText.setText(packageData);
                rowBinding.titleText.setText(contract.getMaskedMSISDN());

                //add the divider
                if (i < contractsCount - 1) {
                    View view = new View(binding.detailsLayout.getContext());
                    view.setLayoutParams(viewParams);
                    view.setBackgroundColor(binding.detailsLayout.getContext()
                            .getResources()
                            .getColor(R.color.duGrey));
                    binding.detailsLayout.addView(view);
                }
            }
        }
    }
}
