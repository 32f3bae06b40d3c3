/*
 * Binds a list of post-paid data bundles into upgrade cards for a RecyclerView. Each card shows a
 * localized description, a monthly price and a quota. Its select button reports the bundle to the
 * BundleActionListener with the upgrade flag set to true. Volume and price text both go through
 * one shared DecimalFormat built in the constructor.
 */
package app.databundle.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseBundleCardBinding;
import app.recycler.DialogViewHolder;
import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse.PostPaidDataBundle;
import lanmetec.duapp.splash.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import app.locale.LocaleHelper;

public class DataBundleAdapter extends RecyclerView.Adapter<DataBundleAdapter.DataBundleViewHolder> {

    /**
     * Divisor from KB to GB (1024 × 1024), so quota volumes are taken as kilobytes; kbPerMb below
     * converts KB to MB.
     */
    public final double kbPerGb = 1048576.0;
    public final double kbPerMb = 1024;
    public Context context;
    public List<PostPaidDataBundle> bundles;
    public BundleActionListener listener;
    public ScreenMetrics helper;
    public DecimalFormat decimalFormat;

    public DataBundleAdapter(Context context, List<PostPaidDataBundle> bundles, BundleActionListener listener) {
        this.context = context;
        this.bundles = bundles;
        this.listener = listener;
        this.helper = new ScreenMetrics(context);
        this.decimalFormat = new DecimalFormat("#.##");
        // '#.##' keeps at most two decimals and drops trailing zeros; CEILING rounds up, so 1.231
        // becomes '1.24' and 99.001 becomes '99.01'.
        this.decimalFormat.setRoundingMode(RoundingMode.CEILING);
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }


    /**
     * Picks the unit by the GB value: 524288 KB is 0.5 GB, below 1, so it shows as 524288 / 1024 =
     * '512 MB'; 1572864 KB is exactly 1.5 GB and shows as '1.5 GB'.
     */
    public String formatVolume(double volume) {
        double dataInGb = volume / kbPerGb;
        if (dataInGb < 1.0) {
            return decimalFormat.format(volume / kbPerMb).concat(" MB");
        } else {
            return decimalFormat.format(dataInGb).concat(" GB");
        }
    }

    @Override
    public void onBindViewHolder(DataBundleViewHolder holder, int position) {
        holder.bindItem(bundles.get(position), position);
    }

    @Override
    public DataBundleAdapter.DataBundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseBundleCardBinding binding = BaseBundleCardBinding.inflate(LayoutInflater.from(context), parent, false);

        return new DataBundleViewHolder(binding);
    }

    public class DataBundleViewHolder extends DialogViewHolder<PostPaidDataBundle> {

        public BaseBundleCardBinding binding;

        public DataBundleViewHolder(BaseBundleCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(PostPaidDataBundle item, int position) {
            binding.planLabel.setVisibility(View.VISIBLE);
            binding.validityRow.setVisibility(View.GONE);
            binding.dataRow.setVisibility(View.VISIBLE);

            // Falls back to the remark when the description for the current language is null or
            // empty; the chosen text fills the you_get_upgrade_plan format string.
            if (LocaleHelper.isArabic(context)) {
                binding.descriptionText.setText(
                        context.getString(R.string.you_get_upgrade_plan, (TextUtils.isEmpty(item.getDescriptionAR()) ? item.getRemarkLocal() : item.getDescriptionAR())));
            } else {
                binding.descriptionText.setText(
                        context.getString(R.string.you_get_upgrade_plan, (TextUtils.isEmpty(item.getDescriptionEN()) ? item.getRemark() : item.getDescriptionEN())));
            }

            // Currency and period are fixed text; a fee of 49.999 is rounded up to 'AED 50 /
            // month'.
            binding.priceText.setText("AED " + decimalFormat.format(item.getMonthFee()) + " / month");
            binding.volumeText.setText(formatVolume(Double.valueOf(item.getQuotaVolume())));

            binding.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View widget) {
                    listener.onPlanSelected(item, true);
                }
            });
        }


    }
}
