/*
 * Renders a list of Edr usage records as UsageCardBinding cards. Each bind parses the record date
 * and looks up a label for the record type in typeLabels. It then totals cash, data and SMS
 * amounts by pairing the record's balance unit list with the cost at the same index, and adds the
 * call duration for types 1 and 11. A row is shown only when its total is above zero. The date
 * formats and typeLabels are adapter fields shared by every holder, and parseSafely turns
 * unparsable numbers into 0.
 */
package app.usage2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UsageCardBinding;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.BalanceTypesUOMs;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Edr;
import lanmetec.duapp.splash.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util2.AppUtils3;

public class UsageAdapter extends RecyclerView.Adapter<UsageAdapter.EdrViewHolder> {

    public RecyclerView recyclerView;
    public List<Edr> edrs;
    /**
     * Maps edr type codes to display strings and is filled once in the constructor; a type not
     * listed gives a null label, which leaves the type text empty.
     */
    public Map<String, String> typeLabels = new HashMap<>();
    /**
     * Parses the record's date string; dateFormat and timeFormat then render the same instant as
     * the card's date and time.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
    public Context context;

    public UsageAdapter(List<Edr> edrs, Context context) {
        this.context = context;
        this.edrs = edrs;
        loadTypeLabels(context);
    }

    @Override
    public int getItemCount() {
        return edrs.size();
    }

    public final void loadTypeLabels(Context context) {
        typeLabels.put("92", context.getResources().getString(R.string.key678));
        typeLabels.put("12", context.getResources().getString(R.string.key347));
        typeLabels.put("1", context.getResources().getString(R.string.key495));
        typeLabels.put("11", context.getResources().getString(R.string.key254));
        typeLabels.put("93", context.getResources().getString(R.string.vas));
    }

    @Override
    public EdrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context, while the holder keeps the adapter's context for
        // string lookups.
        UsageCardBinding binding = UsageCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EdrViewHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(EdrViewHolder holder, int position) {
        holder.bind(edrs.get(position), position);
    }

    public class EdrViewHolder extends RecyclerView.ViewHolder {
        public final UsageCardBinding binding;
        public Context context;
        public SimpleDateFormat durationFormat = new SimpleDateFormat("HH:mm:ss");

        public EdrViewHolder(UsageCardBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bind(Edr edr, int position) {
            binding.executePendingBindings();
            double cost = 0;
            double duration = 0;
            double smses = 0;
            double mbs = 0;
            // Falls back to the current time when parsing fails, so the card then shows the moment
            // of binding instead of the record's date.
            Date recordDate = new Date();
            try {
                recordDate = dateTimeFormat.parse(edr.getRecordDate());
            } catch (ParseException e) {
                DuLogs.reportException(e);
            }
            binding.dateText.setText(dateFormat.format(recordDate));
            binding.timeText.setText(timeFormat.format(recordDate));
            binding.typeText.setText(typeLabels.get(edr.getEdrType()));

            // The number row is shown for any record with a Tn value, but a positive data total
            // hides it again further down.
            if (edr.getExtraInformation().getTn() != null) {
                binding.numberText.setText("" + edr.getExtraInformation().getTn());
                binding.numberRow.setVisibility(View.VISIBLE);
            } else {
                binding.numberRow.setVisibility(View.GONE);
            }

            // Call duration is only read for voice ("1") and video ("11") records
            if (edr.getEdrType() != null && (edr.getEdrType().equalsIgnoreCase("1") || edr.getEdrType().equalsIgnoreCase("11"))
                    && edr.getExtraInformation() != null && !TextUtils.isEmpty(edr.getExtraInformation().getDuration())) {
                try {
                    duration += parseSafely(edr.getExtraInformation().getDuration());
                } catch (NumberFormatException e) {
                    DuLogs.v(UsageAdapter.class.getSimpleName(), e.getMessage(), e);
                }
            }
            if (edr.getExtraInformation() != null && edr.getExtraInformation().getBalanceTypesUOMs() != null) {
                // Units and costs are parallel lists: indexOf finds this unit's position and the
                // cost at that position is added. indexOf returns the first equal element, so
                // repeated equal units all read the first one's cost. Example: units Cash and Data
                // with costs "1.5" and "20" give a cost of 1.5 and mbs of 20.
                for (BalanceTypesUOMs balance : edr.getExtraInformation().getBalanceTypesUOMs()) {
                    int i = edr.getExtraInformation().getBalanceTypesUOMs().indexOf(balance);
                    try {
                        switch (balance.getUOM()) {
                            case "Data":
                                mbs += parseSafely(edr.getExtraInformation().getCosts().get(i).getCost());
                                break;
                            // Units and SMSs both add to the SMS count; any other unit is skipped.
                            case "Units":
                                smses += parseSafely(edr.getExtraInformation().getCosts().get(i).getCost());
                                break;
                            case "SMSs":
                                smses += parseSafely(edr.getExtraInformation().getCosts().get(i).getCost());
                                break;
                            case "Cash":
                                cost += parseSafely(edr.getExtraInformation().getCosts().get(i).getCost());
                                break;
                        }
                    } catch (NumberFormatException e) {
                        DuLogs.v(UsageAdapter.class.getSimpleName(), e.getMessage(), e);
                    }
                }
            }
            // Cash is always shown; a zero or negative total prints the label followed by 0
            // instead of a formatted amount.
            if (cost > 0) {
                binding.cashText.setText(context.getString(R.string.key443) + " " + AppUtils3.formatAmount(cost));
            } else {
                binding.cashText.setText(context.getString(R.string.key443) + " " + 0);
            }

            if (mbs > 0) {
                binding.dataText.setText(formatMb("" + mbs));
                binding.dataRow.setVisibility(View.VISIBLE);
                binding.numberRow.setVisibility(View.GONE);
            } else {
                binding.dataRow.setVisibility(View.GONE);
            }
            if (smses > 0) {
                // Shown in the double's string form, so 3 messages read "3.0".
                binding.smsText.setText("" + smses);
                binding.smsRow.setVisibility(View.VISIBLE);
            } else {
                binding.smsRow.setVisibility(View.GONE);
            }
            if (duration > 0) {
                // The duration is passed as the double's text, for example "125.0", and
                // formatDuration rounds it back to whole seconds.
                binding.durationText.setText(formatDuration("" + duration));
                binding.durationRow.setVisibility(View.VISIBLE);
            } else {
                binding.durationRow.setVisibility(View.GONE);
            }
        }

        /**
         * Callers pass a positive total's text, for example "20.0", which is read back as a Float
         * for AppUtils3.formatAmount; an empty value returns "0 MB".
         */
        public final String formatMb(String value) {
            if (TextUtils.isEmpty(value)) {
                return "0 MB";
            }
            return AppUtils3.formatAmount(Float.valueOf(value)) + " MB";
        }

        /**
         * Converts seconds to HH:mm:ss by setting them on a Calendar at midnight, where lenient
         * rollover turns 125 seconds into 00:02:05. The hour is the hour of day, so 90000 seconds
         * (25 hours) wraps to 01:00:00.
         */
        public final String formatDuration(String value) {
            if (TextUtils.isEmpty(value)) {
                return "00:00:00";
            }
            try {
                int seconds = (int) Math.round(Double.parseDouble(value));
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.SECOND, seconds);
                return durationFormat.format(calendar.getTime());
            } catch (Exception e) {
                DuLogs.v(UsageAdapter.class.getSimpleName(), e.getMessage(), e);
                return "00:00:00";
            }
        }
    }

    /**
     * Used for every cost and duration string: text that is not a number, such as "" or "abc", is
     * logged and counted as 0.
     */
    public final double parseSafely(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            DuLogs.v(UsageAdapter.class.getSimpleName(), e.getMessage(), e);
            return 0;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
