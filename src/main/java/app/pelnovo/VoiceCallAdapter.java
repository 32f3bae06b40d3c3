/*
 * Binds a list of voice calls to ranked rows, each showing a number, an icon chosen by position
 * and a bar scaled against the list total. Totals of duration and cost are worked out whenever the
 * list is set, in the constructor or in updateCalls, so each row's bar shows that call's share of
 * the whole. The display mode given with the list decides whether rows show the cost or an
 * hh:mm:ss duration.
 */
package app.pelnovo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TopNumberItemBinding;
import app.recycler.DialogViewHolder;
import app.util2.AppUtils3;

import lanmetec.duapp.datamodels.models.billing.analyze.AnalyzedContract;
import lanmetec.duapp.datamodels.models.billing.analyze.VoiceCall;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.List;

public class VoiceCallAdapter extends RecyclerView.Adapter<VoiceCallAdapter.VoiceCallViewHolder> {

    private Context context;
    private int displayMode;
    private long totalTime;
    private double totalCost;
    private List<VoiceCall> calls = new ArrayList<>();
    /**
     * Five drawables picked by row position, so row 0 gets the first and row 4 the last.
     */
    private int[] icons = {R.drawable.ic_ico_01_place, R.drawable.ic_ico_02_place, R.drawable.ic_ico_03_place,
            R.drawable.ic_ico_04_place, R.drawable.ic_ico_05_place};

    public class VoiceCallViewHolder extends DialogViewHolder<VoiceCall> {
        private TopNumberItemBinding binding;

        public VoiceCallViewHolder(TopNumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(VoiceCall call, int position) {
            // Runs pending data-binding work now instead of at the next frame, before the views
            // are set by hand below.
            binding.executePendingBindings();

            binding.icon.setImageResource(icons[position]);
            binding.valueText.setText(call.getMsisdn());
            // display mode 1 shows the call cost, any other mode the call duration
            if (displayMode == 1) {
                // The bar max is the whole list's cost, so with a total of 200 and a call costing
                // 50 the bar is a quarter full.
                binding.progressBar.setMax((float) totalCost);
                binding.progressBar.setProgress((float) call.getCost());
                binding.titleText.setText(context.getString(R.string.key443) + " " + AppUtils3.formatAmount(call.getCost()));
            } else {
                binding.progressBar.setMax(totalTime);
                binding.progressBar.setProgress(call.getDuration());
                binding.titleText.setText(formatDuration(call.getDuration()));
            }
        }

        /**
         * Splits seconds into zero-padded hours, minutes and seconds: 3725 gives 1 hour with 125
         * left, then 2 minutes and 5 seconds, so 01:02:05; hours of 100 or more print as three
         * digits.
         */
        private String formatDuration(long time) {
            long hours = time / 3600;
            String showHour = String.valueOf(hours);
            if (hours < 10) {
                showHour = "0" + showHour;
            }
            time = time % 3600;
            long minuts = time / 60;
            String showMinute = String.valueOf(minuts);
            if (minuts < 10) {
                showMinute = "0" + showMinute;
            }
            time = time % 60;
            long seconds = time;
            String showSecond = String.valueOf(seconds);
            if (seconds < 10) {
                showSecond = "0" + showSecond;
            }

            return showHour + ":" + showMinute + ":" + showSecond;
        }
    }

    /**
     * Totals are taken once here from the given list, so changing that same list later without
     * updateCalls leaves the bars scaled to stale totals.
     */
    public VoiceCallAdapter(Context context, List<VoiceCall> calls, int displayMode) {
        this.calls = calls;
        this.context = context;
        totalTime = sumCallTime(this.calls);
        totalCost = sumCallCost(this.calls);
        this.displayMode = displayMode;
    }

    private long sumCallTime(List<VoiceCall> calls) {
        return AnalyzedContract.AnalyzeUtil.getTotalCallTime(calls);
    }

    private double sumCallCost(List<VoiceCall> calls) {
        return AnalyzedContract.AnalyzeUtil.getTotalCallCost(calls);
    }

    @Override
    public int getItemCount() {
        return calls.size();
    }

    @Override
    public void onBindViewHolder(VoiceCallViewHolder holder, int position) {
        holder.bindItem(calls.get(position), position);
    }

    @Override
    public VoiceCallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopNumberItemBinding binding = TopNumberItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VoiceCallViewHolder(binding);
    }

    /**
     * Replaces list and mode together and recomputes both totals before notifyDataSetChanged
     * rebinds every row, so no row is drawn against the old totals.
     */
    public void updateCalls(List<VoiceCall> calls, int displayMode) {
        this.calls = calls;
        this.displayMode = displayMode;
        totalTime = sumCallTime(this.calls);
        totalCost = sumCallCost(this.calls);
        notifyDataSetChanged();
    }
}
