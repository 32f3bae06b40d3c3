/*
 * Binds postpaid consumption items to RecyclerView cards that show bundle usage. Each bind wraps
 * one item in a single-item Consumption to get remaining and total data. It picks a date line by
 * bundle type and swaps the wave progress view for an icon on device or unlimited bundles. Later
 * steps in bindItem overwrite visibilities set by earlier ones, so the order of the blocks decides
 * what is shown. Row height is set on every bind from the screen width and a ratio. The ratio
 * depends on whether the action button shows, and a button click goes to the OnItemClickListener.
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PostpaidBundleAdapter extends RecyclerView.Adapter<PostpaidBundleAdapter.BundleViewHolder> {

	public List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems;
	public Context context;
	public ScreenMetrics sizeProvider;
	public OnItemClickListener listener;
	/**
	 * Parses compact timestamps with no separators, from four-digit year down to seconds. One
	 * instance is shared by every holder of this adapter.
	 */
	public DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	/**
	 * Adapter-wide, but each bind assigns it before use, so the stored value only reflects the
	 * last bound row.
	 */
	public float ratio = 0.0f;
	/**
	 * When true, no row shows the action button and every row takes the shorter height ratio.
	 */
	public boolean compact;

	public PostpaidBundleAdapter(Context context, ScreenMetrics sizeProviders, List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems, OnItemClickListener listener, boolean compact) {
		this.consumptionItems = consumptionItems;
		this.context = context;
		this.sizeProvider = sizeProviders;
		this.listener = listener;
		this.compact = compact;
	}

	@Override
	public int getItemCount() {
		// The list is read directly, so it must be non-null, and changes to it need a notify call
		// to reach the view.
		return consumptionItems.size();
	}

	@Override
	public void onBindViewHolder(final BundleViewHolder holder, int position) {
		holder.bindItem(consumptionItems.get(position), position);
	}

	@Override
	public BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated without attaching; RecyclerView adds the row to the parent itself.
		BundleUsageItemBinding itemBinding = BundleUsageItemBinding.inflate(LayoutInflater.from(context), parent, false);
		return new BundleViewHolder(itemBinding);
	}

	public class BundleViewHolder extends DialogViewHolder<PostPaidBundleBalanceResponse.ConsumptionItem> {

		public BundleUsageItemBinding binding;

		public BundleViewHolder(BundleUsageItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// View sizes and wave colours are set once per holder here and then reused by every
			// later bind.
			initViews();
		}

		@Override
		public void bindItem(final PostPaidBundleBalanceResponse.ConsumptionItem item, final int position) {
			// endDate defaults to now; type 5 keeps this default because its date line is later
			// replaced by the activation date.
			Date endDate = new Date();
			Consumption consumption = new Consumption();
			List<PostPaidBundleBalanceResponse.ConsumptionItem> items = new ArrayList<>();
			items.add(item);
			if (item.getBundleType() != 5) {
				endDate = getEndDate(item);
			}
			// Wrapping only this item makes the Consumption totals describe this one bundle.
			consumption.setConsumptionItems(items);
			// A recycled holder may still hide the title; the branches below hide it again where needed.
			binding.titleText.setVisibility(View.VISIBLE);

			// Device data bundles show a fixed icon and an expiry line instead of progress, but
			// the unlimited check below can still change the wave and icon visibility.
			if (item.getFreeUnitName().contains("Device Data Bundle")) {
				binding.waveView.setVisibility(View.GONE);
				binding.icon.setImageResource(R.drawable.ic_oasis_data_unl);
				binding.icon.setVisibility(View.VISIBLE);
				binding.titleText.setVisibility(View.GONE);
				binding.actionButton.setVisibility(View.GONE);
				binding.valueText.setText(context.getString(R.string.key457, AppUtils3.formatLongDateLocale(endDate, LocaleHelper.loadLanguage(context))));
			} else {
				if (item.getOfferId() != null && item.getOfferId().equalsIgnoreCase("RET271")) { // if is special RET271 data bundle
					// Share of the grant still left, as balance divided by granted and then scaled
					// by 100; the int cast truncates it.
					binding.waveView.setProgressValue((int) (item.getBalance() / item.getFreeUnitGranted() * 100));
					// INVISIBLE rather than GONE keeps the space of the button and the date line
					// in the layout.
					binding.actionButton.setVisibility(View.INVISIBLE);
					binding.valueText.setVisibility(View.INVISIBLE);
				} else {
					binding.waveView.setProgressValue((int) (item.getBalance() / item.getFreeUnitGranted() * 100));
					if (item.getBundleType() == 2 || item.getBundleType() == 3) {
						binding.valueText.setText(context.getString(R.string.key456, AppUtils3.formatLongDateLocale(endDate, LocaleHelper.loadLanguage(context))));
						binding.valueText.setVisibility(View.VISIBLE);
						// Final button visibility is decided by the compact and bundle-type check
						// near the end of bindItem, which overrides this.
						if (item.getBundleType() == 2) {
							binding.actionButton.setVisibility(View.VISIBLE);
						}
					} else if (item.getBundleType() == 4) {
						Date lastDate;
						try {
							lastDate = dateFormat.parse(item.getDeactivationDate());  // deactivation date
						} catch (ParseException e) {
							// An unparsable deactivation date falls back to the current time
							// rather than hiding the line.
							lastDate = new Date();
						}
						binding.valueText.setVisibility(View.VISIBLE);
						binding.valueText.setText(context.getString(R.string.key455, AppUtils3.formatLongDateLocale(lastDate, LocaleHelper.loadLanguage(context))));
					} else if (item.getBundleType() == 1) {
						try {
							binding.valueText.setText(context.getString(R.string.key457, AppUtils3.formatLongDateLocale(endDate, LocaleHelper.loadLanguage(context))));
							binding.valueText.setVisibility(View.VISIBLE);
						} catch (Exception e) {
							// Any failure while building the text hides the date line instead of
							// showing a partial one.
							binding.valueText.setVisibility(View.INVISIBLE);
						}
					} else {
						binding.valueText.setVisibility(View.INVISIBLE);
					}
				}
			}

			// A non-null result marks an unlimited data bundle and overrides the wave and icon
			// choice made above.
			PostPaidBundleBalanceResponse.PostPaidDataBundle dataBundle = AppUtils2.getUnlimitedBundle(context, item, PostPaidPlan.Type.DATA);
			if (dataBundle != null) {
				binding.waveView.setVisibility(View.GONE);
				binding.icon.setVisibility(View.VISIBLE);
				binding.unitText.setVisibility(View.GONE);
				// A known speed shows the non-stop footer with the speed as title; otherwise the
				// footer reads unlimited and the title is hidden.
				if (!TextUtils.isEmpty(dataBundle.getBundleSpeed())) {
					binding.footerText.setText(context.getString(R.string.non_stop));
					binding.titleText.setText(dataBundle.getBundleSpeed());
				} else {
					binding.footerText.setText(context.getString(R.string.unlimited));
					binding.titleText.setVisibility(View.GONE);
				}
			} else {
				binding.waveView.setVisibility(View.VISIBLE);
				binding.icon.setVisibility(View.GONE);
				// The GB flag is true when the total-data string contains "GB"; showDataUsage then
				// gets the remaining bytes with the footer and unit views.
				binding.footerText.setText(consumption.getRemainingData(consumption.getTotalData().contains("GB")));
				double remaining = consumption.getRemainingDataBytes();
				AppUtils3.showDataUsage(remaining, binding.footerText, binding.unitText, context);
				// The total is divided by 1024 before formatDataSize formats it.
				binding.titleText.setText(context.getString(R.string.remaining_val, AppUtils3.formatDataSize(consumption.getTotalDataBytes() / 1024, context)));
			}

			// For type 5 the date line always becomes the activation date, replacing any text set
			// earlier, and falls back to now on a parse failure.
			if (item.getBundleType() == 5) {  // activation date - bundle type 5
				Date endeDate;
				try {
					endeDate = dateFormat.parse(item.getActivationDate());  // activation date
				} catch (ParseException e) {
					endeDate = new Date();
				}
				binding.valueText.setVisibility(View.VISIBLE);
				binding.valueText.setText(context.getString(R.string.key459, AppUtils3.formatLongDateLocale(endeDate, LocaleHelper.loadLanguage(context))));
			}

			if (LocaleHelper.isArabic(context)) {
				// Subtitle fallback order: the localized description, then the service
				// description, then the free unit name.
				binding.subtitleText.setText(TextUtils.isEmpty(item.getDescriptionAR()) ? (TextUtils.isEmpty(item.getServiceDescription()) ? item.getFreeUnitName() : item.getServiceDescription()) : item.getDescriptionAR());
			} else {
				binding.subtitleText.setText(TextUtils.isEmpty(item.getDescriptionEN()) ? (TextUtils.isEmpty(item.getServiceDescription()) ? item.getFreeUnitName() : item.getServiceDescription()) : item.getDescriptionEN());
			}

			// Only non-compact type 2 rows whose name is not a Bis bundle get the button and the
			// taller 0.514 ratio. On a 1080 px wide screen that gives 555 px rows, against 503 px
			// for 0.466.
			if (!compact && !AppUtils2.isBisBundleName(item.getFreeUnitName()) && item.getBundleType() == 2) {
				ratio = .514f;
				binding.actionButton.setVisibility(View.VISIBLE);
				// A new listener is set on each bind so the click reports the item and position of
				// the latest bind.
				binding.actionButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onItemClick(item, position);
					}
				});
			} else {
				binding.actionButton.setVisibility(View.GONE);
				ratio = .466f;
			}

			binding.getRoot().getLayoutParams().height = (int) (ratio * sizeProvider.getScreenWidth());
		}

		/**
		 * Period type "1" means the period end is a timestamp in dateFormat's pattern. Any other
		 * type treats it as seconds from now, so "3600" gives one hour ahead. Parse errors, or a
		 * null period type, are caught by the outer catch and give now.
		 */
		public Date getEndDate(PostPaidBundleBalanceResponse.ConsumptionItem item) {
			Date endDate = new Date();
			try {
				if (item.getPeriodType().equals("1")) {
					return dateFormat.parse(item.getAccountingPeriodTo());
				} else {
					// period end given as seconds from now
					try {
						// Text that is not an int, including values beyond the int range, throws
						// NumberFormatException and leaves endDate as now.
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
			// Wave is a square 30% of screen width, 324 px on a 1080 px screen; its level starts
			// empty until a bind sets progress.
			waveParams.width = waveParams.height = (int) (sizeProvider.getScreenWidth() * .3f);
			binding.waveView.setLayoutParams(waveParams);
			binding.waveView.setWaveColor(context.getResources().getColor(R.color.duTurquoiseBlue));
			binding.waveView.setWaveBgColor(context.getResources().getColor(R.color.light_turquoiseBlue));
			binding.waveView.setWaterLevelRatio(0f);

			// initalize Icon view size
			ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) binding.icon.getLayoutParams();
			iconParams.height = (int) (sizeProvider.getScreenWidth() * .3f);
			// waveParams.height holds the same 30% value, so the icon is square and matches the
			// wave.
			iconParams.width = waveParams.height;
			binding.icon.setLayoutParams(iconParams);
		}
	}

	/**
	 * Gets the bound item and its adapter position when a row's action button is tapped.
	 */
	public interface OnItemClickListener {
		void onItemClick(PostPaidBundleBalanceResponse.ConsumptionItem item, int position);
	}
}
