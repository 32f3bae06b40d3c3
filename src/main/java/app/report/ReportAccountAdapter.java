/*
 * Shows a list of account-report reasons in a RecyclerView, one row per reason with its English
 * text as the title. The list comes in through the constructor or setReportAccounts, and taps on a
 * row go back to the listener with that row's reason and position.
 */
package app.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReportAccountRowBinding;

import lanmetec.duapp.datamodels.models.account.report.ReportAccountReasonResponse;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util2.ScreenMetrics;

public class ReportAccountAdapter extends RecyclerView.Adapter<ReportAccountAdapter.ReportAccountViewHolder> {

    public List<ReportAccountReasonResponse.ReportAccount> reportAccounts;
    public ScreenMetrics helper;
    /**
     * Held weakly so the adapter does not keep the listener alive; once the listener has been
     * collected, row taps do nothing.
     */
    public WeakReference<OnReasonClickListener> listenerRef;

    public interface OnReasonClickListener {
        void onReasonSelected(ReportAccountReasonResponse.ReportAccount reasonsModel, int position);
    }

    public ReportAccountAdapter(List<ReportAccountReasonResponse.ReportAccount> reportAccounts, Context mContext, ReportAccountAdapter.OnReasonClickListener listener) {
        this.reportAccounts = reportAccounts;
        helper = new ScreenMetrics(mContext);
        this.listenerRef = new WeakReference<OnReasonClickListener>(listener);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return reportAccounts == null ? 0 : reportAccounts.size();
    }

    @Override
    public void onBindViewHolder(ReportAccountViewHolder holder, int position) {

        ReportAccountReasonResponse.ReportAccount reportAccount = reportAccounts != null ? reportAccounts.get(position) : null;
        holder.bind(reportAccount, position);
    }

    @Override
    public ReportAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ReportAccountRowBinding binding = ReportAccountRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReportAccountViewHolder(binding);
    }

    public class ReportAccountViewHolder extends RecyclerView.ViewHolder {

        public final ReportAccountRowBinding binding;

        public ReportAccountViewHolder(ReportAccountRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind replaces the row's click listener, so a tap reports the reason and position
         * from the most recent bind of that holder.
         */
        public void bind(ReportAccountReasonResponse.ReportAccount reportReasons, int position) {
            binding.executePendingBindings();
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is looked up at tap time, not at bind time, so it is skipped if
                    // it was collected after binding.
                    final OnReasonClickListener listener = listenerRef != null ?
                            listenerRef.get() : null;
                    if (listener != null) {
                        listener.onReasonSelected(reportReasons, position);
                    }
                }
            });
            binding.titleText.setText(reportReasons.getReasonEn());
        }
    }

    /**
     * Keeps the caller's list as given, without copying it, and redraws every row.
     */
    public void setReportAccounts(List<ReportAccountReasonResponse.ReportAccount> items) {
        reportAccounts = items;
        notifyDataSetChanged();
    }

}
