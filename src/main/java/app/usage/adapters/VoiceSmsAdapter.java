/*
 * Binds consumption items into voice or SMS usage cards using the same layout as the data bundle
 * cards. Each bind wraps the item in a single-item Consumption. If it reports voice, the row shows
 * minutes, or an icon for an unlimited voice bundle; every other item is shown as SMS. The expiry
 * wording depends on the free unit name. The action button never shows, so each row is 0.466 of
 * the screen width tall.
 */
package app.usage.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BundleUsageItemBinding;
import app.locale.LocaleHelper;
import app.recycler.DialogViewHolder;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.datautils.Consumption;
import lanmetec.duapp.datamodels.models.postpaid.PostPaidPlan;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.splash.R;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VoiceSmsAdapter extends RecyclerView.Adapter<VoiceSmsAdapter.VoiceSmsViewHolder> {

	public List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems;
	public Context context;
	public ScreenMetrics sizeProvider;
	public DecimalFormat decimalFormat;
	/**
	 * Only the date part is parsed; getEndDate cuts the source text at "T" before parsing.
	 */
	public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Matched case-insensitively against the free unit name and replaced by umrahVoiceLabel, which
	 * only appears when both descriptions are empty.
	 */
	public final String umrahVoiceName = "Umrah Voice Minutes";
	public final String umrahVoiceLabel = "Hajj and Umrah Voice minutes";

	public VoiceSmsAdapter(Context context, ScreenMetrics sizeProviders, List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems) {
		this.consumptionItems = consumptionItems;
		this.context = context;
		this.sizeProvider = sizeProviders;
		// Keeps at most two decimals and truncates, so 12.999 shows as "12.99" and 5.0 as "5".
		this.decimalFormat = new DecimalFormat("#.##");
		this.decimalFormat.setRoundingMode(RoundingMode.FLOOR);
	}

	@Override
	public int getItemCount() {
		return consumptionItems.size();
	}

	@Override
	public void onBindViewHolder(final VoiceSmsViewHolder holder, int position) {
		holder.bindItem(consumptionItems.get(position), position);
	}

	@Override
	public VoiceSmsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		BundleUsageItemBinding itemBinding = BundleUsageItemBinding.inflate(LayoutInflater.from(context), parent, false);
		return new VoiceSmsViewHolder(itemBinding);
	}

	public class VoiceSmsViewHolder extends DialogViewHolder<PostPaidBundleBalanceResponse.ConsumptionItem> {

		public BundleUsageItemBinding binding;

		public VoiceSmsViewHolder(BundleUsageItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			initViews();
		}

		@Override
		public void bindItem(final PostPaidBundleBalanceResponse.ConsumptionItem item, final int position) {
			Date endDate = new Date();
			Consumption consumption = new Consumption();
			List<PostPaidBundleBalanceResponse.ConsumptionItem> items = new ArrayList<>();
			items.add(item);
			consumption.setConsumptionItems(items);
			// Unlike the data adapter, the end date is computed for every item because every row
			// shows a date line.
			endDate = getEndDate(item);
			String remaindername = item.getFreeUnitName();
			if (item.getFreeUnitName().equalsIgnoreCase(umrahVoiceName)) {
				remaindername = umrahVoiceLabel;
			} else {
				remaindername = item.getFreeUnitName();
			}

			// Hidden on each bind since this adapter has no click listener to attach.
			binding.actionButton.setVisibility(View.GONE);
			if (LocaleHelper.isArabic(context)) {
				binding.subtitleText.setText(TextUtils.isEmpty(item.getDescriptionAR()) ? (TextUtils.isEmpty(item.getServiceDescription()) ? remaindername : item.getServiceDescription()) : item.getDescriptionAR());
			} else {
				binding.subtitleText.setText(TextUtils.isEmpty(item.getDescriptionEN()) ? (TextUtils.isEmpty(item.getServiceDescription()) ? remaindername : item.getServiceDescription()) : item.getDescriptionEN());
			}

			// hasVoice on the single-item Consumption decides whether the row is voice or SMS.
			if (consumption.hasVoice()) {
				PostPaidBundleBalanceResponse.PostPaidDataBundle voiceBundel = AppUtils2.getUnlimitedBundle(context, item, PostPaidPlan.Type.VOICE);
				// A non-null unlimited voice bundle swaps the wave for the voice icon and hides
				// the title and unit.
				if (voiceBundel != null) {
					binding.waveView.setVisibility(View.GONE);
					binding.icon.setImageResource(R.drawable.ic_ico_voice);
					binding.icon.setVisibility(View.VISIBLE);
					binding.unitText.setVisibility(View.GONE);
					binding.footerText.setText(context.getString(R.string.unlimited));
					binding.titleText.setVisibility(View.GONE);
				} else {
					// Every visibility is set again because a recycled holder may come from an
					// unlimited row.
					binding.waveView.setVisibility(View.VISIBLE);
					binding.icon.setVisibility(View.GONE);
					binding.titleText.setVisibility(View.VISIBLE);
					binding.unitText.setVisibility(View.VISIBLE);
					binding.titleText.setText(context.getString(R.string.remaining_mins, decimalFormat.format(consumption.getTotalVoiceMins())));
					// A positive total avoids dividing by zero; 30 of 120 minutes gives a water
					// level of 0.25. A zero total shows the not-allocated title instead.
					if (consumption.getTotalVoiceMins() > 0) {
						binding.waveView.setWaterLevelRatio((float) (consumption.getRemainingVoiceMins() / consumption.getTotalVoiceMins()));
					} else {
						binding.waveView.setProgressValue(0);
						binding.titleText.setText(context.getString(R.string.remaining_mins_noallocated));
					}
					// Colours are set per bind because voice and SMS rows use different colours
					// and initViews sets none here.
					binding.waveView.setWaveColor(context.getResources().getColor(R.color.duBarney));
					binding.waveView.setWaveBgColor(context.getResources().getColor(R.color.light_duBarney));
					binding.footerText.setText(decimalFormat.format(consumption.getRemainingVoiceMins()));
				}
			} else {
				binding.waveView.setVisibility(View.VISIBLE);
				binding.icon.setVisibility(View.GONE);
				binding.titleText.setVisibility(View.VISIBLE);
				binding.unitText.setVisibility(View.VISIBLE);
				binding.titleText.setText(context.getString(R.string.remaining_sms, decimalFormat.format(consumption.getTotalSms())));
				if (consumption.getTotalSms() > 0) {
					// The cast forces floating division, so 50 of 200 SMS gives 0.25 instead of 0.
					binding.waveView.setWaterLevelRatio((float) (consumption.getRemainingSms() / (double) consumption.getTotalSms()));
				} else {
					binding.waveView.setProgressValue(0);
					binding.titleText.setText(context.getString(R.string.remaining_sms_noallocated));
				}
				binding.footerText.setText(decimalFormat.format(consumption.getRemainingSms()));
				binding.waveView.setWaveColor(context.getResources().getColor(R.color.duOrange));
				binding.waveView.setWaveBgColor(context.getResources().getColor(R.color.light_duOrange));
			}
			// The two named bundles and any bundle isExpiringBundle accepts use the key457
			// wording; all others use key456 with the same end date.
			if (item.getFreeUnitName().equalsIgnoreCase("Crazy Bundle Inc Voice")) {
				binding.valueText.setText(context.getString(R.string.key457, AppUtils3.formatLongDateLocale(endDate, LocaleHelper.loadLanguage(context))));
			} else if (AppUtils2.isExpiringBundle(item.getFreeUnitName())) {
				binding.valueText.setText(context.getString(R.string.key457, AppUtils3.formatLongDateLocale(endDate, LocaleHelper.loadLanguage(context))));
			} else if (item.getFreeUnitName().equalsIgnoreCase("Retention nat mins 75 oneoff")) {
				binding.valueText.setText(context.getString(R.string.key457, AppUtils3.formatLongDateLocale(endDate, LocaleHelper.loadLanguage(context))));
			} else {
				binding.valueText.setText(context.getString(R.string.key456, AppUtils3.formatLongDateLocale(endDate, LocaleHelper.loadLanguage(context))));
			}

			// Set height
			binding.getRoot().getLayoutParams().height = (int) (.466f * sizeProvider.getScreenWidth());
		}

		/**
		 * Period type "1" takes the text before the first "T" and parses it as year-month-day. Any
		 * other type treats the value as seconds from now. Failures of either kind return the
		 * current time.
		 */
		public Date getEndDate(PostPaidBundleBalanceResponse.ConsumptionItem item) {
			Date endDate = new Date();
			try {
				if (item.getPeriodType().equals("1")) {
					return dateFormat.parse(item.getAccountingPeriodTo().split("T")[0]);
				} else {
					// period end given as seconds from now
					try {
						int sec = Integer.parseInt(item.getAccountingPeriodTo());
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.SECOND, sec);
						return calendar.getTime();
					} catch (NumberFormatException ignored) {
					}
				}
			} catch (Exception ex) {
				endDate = new Date();
			}
			return endDate;
		}

		public void initViews() {
			// initalize WaveView
			ConstraintLayout.LayoutParams waveParams = (ConstraintLayout.LayoutParams) binding.waveView.getLayoutParams();
			// Square wave 30% of the screen width; the level starts at zero until a bind sets it.
			waveParams.width = waveParams.height = (int) (sizeProvider.getScreenWidth() * .3f);
			binding.waveView.setLayoutParams(waveParams);
			binding.waveView.setWaterLevelRatio(0f);

			// initalize Icon view size
			ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) binding.icon.getLayoutParams();
			iconParams.height = (int) (sizeProvider.getScreenWidth() * .3f);
			iconParams.width = waveParams.height;
			binding.icon.setLayoutParams(iconParams);
		}
	}
}
