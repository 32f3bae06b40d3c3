/*
 * Shows a list of recharge records as data-bound cards. The constructor keeps the caller's list
 * itself rather than a copy, so later changes to that list appear only after the adapter is
 * notified. onCreateViewHolder inflates each card through data binding and wraps it in a holder.
 * onBindViewHolder fills a card from one record and reformats its date with the three shared
 * format fields.
 */
package prepaid.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseTransactionItemBinding;

import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse;
import lanmetec.duapp.splash.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Lists a number's recharges as cards (recharge_history_card_item): date and time of the recharge,
 * its source, wallet and amount, as the server sends them.
 */
public class RechargeHistoryAdapter extends RecyclerView.Adapter<RechargeHistoryAdapter.RechargeViewHolder> {

    /** The recharge date arrives as dd/MM/yyyy HH:mm:ss; the card shows its day and its time apart. */
    public SimpleDateFormat sourceDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Both display formats use the default locale, so the month name follows the device language;
     * a time of 14:07:30 shows as 14:07.
     */
    public SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    public SimpleDateFormat displayTimeFormat = new SimpleDateFormat("HH:mm");
    public Context mContext;
    public List<PrepaidRechargeHistoryResponse.RechargeHistory> mList;

    public RechargeHistoryAdapter(List<PrepaidRechargeHistoryResponse.RechargeHistory> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. onBindViewHolder reads mList without a check, and this
        // keeps it from being called when there is no list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is not attached here, because RecyclerView adds it to the parent itself.
        return new RechargeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recharge_history_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RechargeViewHolder holder, int position) {
        PrepaidRechargeHistoryResponse.RechargeHistory recharge = mList.get(position);
        BaseTransactionItemBinding binding = holder.binding;
        // An unreadable date is shown as it came, with no time.
        try {
            Date date = sourceDateFormat.parse(recharge.getRechargeDate());
            binding.tvDate.setText(displayDateFormat.format(date));
            binding.tvTime.setText(displayTimeFormat.format(date));
        } catch (ParseException e) {
            binding.tvDate.setText(recharge.getRechargeDate());
            // The time is cleared because holders are reused, and a time from an earlier row would
            // otherwise stay on this card.
            binding.tvTime.setText("");
        }
        binding.tvSourceVal.setText(recharge.getSource());
        binding.tvWalletVal.setText(recharge.getWallet());
        binding.tvAmntVal.setText(recharge.getAmount());
    }

    public static class RechargeViewHolder extends RecyclerView.ViewHolder {
        public final BaseTransactionItemBinding binding;

        public RechargeViewHolder(BaseTransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
