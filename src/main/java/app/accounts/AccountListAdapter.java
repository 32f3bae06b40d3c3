/*
 * Renders customer accounts as cards in a RecyclerView, each with a title, a stack of rows built
 * by hand at bind time, and one action button. The adapter holds the list and the mode flags, and
 * each view holder reads them when it binds. In contract mode a card shows one row with the
 * customer code, and its button reports onAccountActionClicked. Otherwise the card lists the
 * account's contracts, and its button reports onAccountClicked. The listener is held weakly, so a
 * click does nothing once the listener has been cleared.
 */
package app.accounts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountRowBinding;
import app.databinding.DelinkAccountItemBinding;
import app.databinding.DelinkOtherRowItemBinding;
import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {

    /**
     * Backing list; it may be null, in which case the adapter reports zero items and binds
     * nothing.
     */
    public List<CustomerAccount> accounts;
    /**
     * Built once from the constructor's context and used to scale the card header and row heights
     * to the screen.
     */
    public ScreenMetrics dimensions;
    /**
     * Held weakly so the adapter does not keep the listener reachable; each click re-reads it and
     * returns quietly if it is gone.
     */
    public WeakReference<AccountClickListener> listener;
    /**
     * Only the value 2 switches the title to the "<first name>'s Account" form; every other value
     * shows the customer code.
     */
    public int accountType;
    /**
     * Read during bind only; bind sets the button to GONE when this is true and never sets it back
     * to visible.
     */
    public boolean hideActions;
    /**
     * Read both during bind, to pick the row layout, and at click time, to pick which listener
     * method runs.
     */
    public boolean contractMode;

    /**
     * Both flags start false, so a new adapter shows the contract list with the onAccountClicked
     * callback until setContractMode(true) is called.
     */
    public AccountListAdapter(List<CustomerAccount> accounts, Context context, AccountClickListener listener, int accountType ) {
        this.accounts = accounts;
        this.dimensions = new ScreenMetrics(context);
        this.listener = new WeakReference<>(listener);
        this.accountType = accountType;
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        // The position passed here is captured by the click handler, so the listener receives the
        // position as it was at bind time.
        CustomerAccount account = accounts != null ? accounts.get(position) : null;
        holder.bind(account, position);
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DelinkAccountItemBinding binding = DelinkAccountItemBinding.inflate(inflater, parent, false);
        return new AccountViewHolder(binding);
    }

    public void setHideActions(boolean hideActions) {
        this.hideActions = hideActions;
    }
    /**
     * Neither flag setter calls notify, so rows already on screen keep their old look until they
     * are bound again.
     */
    public void setContractMode( boolean contractMode) { this.contractMode = contractMode; }

    /**
     * Replaces the list reference and rebinds every visible row through notifyDataSetChanged.
     */
    public void setAccounts(List<CustomerAccount> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {

        public final DelinkAccountItemBinding binding;

        public AccountViewHolder(DelinkAccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are recycled, so bind rebuilds the card for the new account and clears the
         * content container before adding rows, which keeps rows from a previous account from
         * piling up.
         */
        public void bind(CustomerAccount account, int position) {

            // Flushes pending data-binding updates first, so the manual view changes below are not
            // overwritten by a later binding pass.
            binding.executePendingBindings();

            binding.card.setCardBackgroundColor(binding.card.getContext().getResources().getColor(R.color.duWhite));

            // One-pixel, full-width layout shared by every divider line added under a row.
            LinearLayout.LayoutParams paramsLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

            // Header height is 6.7% of the screen height; for example, a 1920 px screen gives
            // (int) 128.64 = 128 px.
            binding.container.getLayoutParams().height =  (int) (dimensions.getScreenHeight() * 0.067f);

            if(hideActions) {
                binding.deleteButton.setVisibility(View.GONE);
            }

            // Re-registered on each bind so the captured account and position match the data now
            // shown in this holder.
            binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountClickListener localListener = listener != null ? listener.get() : null;
                    if (localListener != null) {
                        if(contractMode){
                            localListener.onAccountActionClicked(account, position);
                        }else{
                            localListener.onAccountClicked(account, position);
                        }

                    }
                }
            });

            String nameText = "";
            if (account.getFirstName() != null) {
                nameText += account.getFirstName();
            }

            // A null first name leaves nameText empty, so the title becomes just "'s Account".
            String title = (accountType == 2) ? String.format("%s's Account", nameText) : account.getCustomerCode();

            binding.title.setText(title);

            // Row height is 13.3% of the screen width; for example, a 1080 px wide screen gives
            // (int) 143.64 = 143 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (dimensions.getScreenWidth() * 0.133));

            if(contractMode){

                // Contract mode shows a single row with the customer code, followed by one
                // divider.
                binding.content.removeAllViews();
                DelinkOtherRowItemBinding contentRow = DelinkOtherRowItemBinding.inflate(LayoutInflater.from(binding.content.getContext()), binding.content, false);

                contentRow.getRoot().setLayoutParams(params);
                binding.content.addView(contentRow.getRoot());
                contentRow.tvContactInfo.setText(account.getCustomerCode());

                View line = new View(binding.content.getContext());
                line.setLayoutParams(paramsLine);
                line.setBackgroundColor(binding.content.getContext().getResources().getColor(R.color.duGrey));
                binding.content.addView(line);

                // The button label comes from a different string resource in each mode.
                binding.deleteButton.setText(binding.content.getResources().getString(R.string.key382) );

            }else{

                // Without a contracts list, bind stops here, before the content container is
                // cleared or the button label is set.
                if(account.getContractsList() == null){
                    return;
                }

                binding.content.removeAllViews();

                int size = account.getContractsList().size();

                // Each contract that is kept adds its own row plus a divider below it.
                for (int i = 0; i < size; i++) {

                    Contract contract = account.getContractsList().get(i);
                    // TV Anywhere contracts are not listed
                    if (contract.getRateplan() != null && contract.getRateplan().equalsIgnoreCase("TV Anywhere") ||
                        contract.getRateplanDesc() != null && contract.getRateplanDesc().equalsIgnoreCase("TV Anywhere")){

                        // A skipped contract adds neither a row nor a divider; because && binds
                        // tighter than ||, either field matching "TV Anywhere" (ignoring case) is
                        // enough to skip it.
                        continue;
                    }
                    AccountRowBinding contentRow = AccountRowBinding.inflate(LayoutInflater.from(binding.content.getContext()), binding.content, false);

                    contentRow.subtitleText.setText(account.getContractsList().get(i).getRateplan());
                    contentRow.titleText.setText(account.getContractsList().get(i).getMainServiceNumber());

                    // The submarket decides the icon when it is set: any text containing "gsm" in
                    // any case, such as "GSM-Post", gets the card icon, and anything else gets the
                    // home icon. Only when the submarket is empty does a contract segment equal to
                    // "MOBILE" (ignoring case) give the card icon.
                    if(!TextUtils.isEmpty(contract.getSubmarket())) {
                        if(contract.getSubmarket().toLowerCase().contains("gsm")) {
                            contentRow.iconImage.setImageResource(R.drawable.ic_card);
                        } else {
                            contentRow.iconImage.setImageResource(R.drawable.ic_home_normal);
                        }
                    } else {
                        if (contract.getContractSegment().equalsIgnoreCase("MOBILE")) {
                            contentRow.iconImage.setImageResource(R.drawable.ic_card);
                        } else {
                            contentRow.iconImage.setImageResource(R.drawable.ic_home_normal);
                        }
                    }

                    // Each row gets the same screen-scaled height.
                    contentRow.getRoot().setLayoutParams(params);
                    binding.content.addView(contentRow.getRoot());

                    View line = new View(binding.content.getContext());
                    line.setLayoutParams(paramsLine);
                    line.setBackgroundColor(binding.content.getContext().getResources().getColor(R.color.duGrey));
                    binding.content.addView(line);
                }

                binding.deleteButton.setText(binding.content.getResources().getString(R.string.key192) );

            }
        }
    }

    /**
     * Receives the account and bind-time position from the card's button: onAccountClicked in list
     * mode and onAccountActionClicked in contract mode.
     */
    public interface AccountClickListener {
        void onAccountClicked(CustomerAccount account, int position);
        void onAccountActionClicked(CustomerAccount account, int position);
    }
}
