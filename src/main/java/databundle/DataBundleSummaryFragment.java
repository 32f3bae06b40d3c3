/*
 * Shows an order summary for one data bundle and lets the user buy it. onViewCreated takes the
 * binding and sets up the floor-rounding volume format, then populateView reads the contract,
 * customer type, bundle and the recurring and service-active flags from the fragment arguments,
 * fills price, description and validity text, and wires the listeners. The buy button is tied to
 * the terms checkbox and hands the purchase to DataBundlePurchasePresenter; the result returns
 * through onBuySuccess or onResultIgnored, both of which close the screen.
 */
package databundle;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.BundleDetailBindingBase;

import app.base2.BaseFragment2;
import app.locale.LocaleHelper;
import androidx.core.content.ContextCompat;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.splash.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.analytics.AnalyticsLabels;

import app.base2.BaseViewModel;

public class DataBundleSummaryFragment extends BaseFragment2 implements DataBundleSummaryView
{
	public EligibleDataBundleResponse.PostPaidDataBundle	bundle;
	public Contract										contract;
	public String											customerType;
	public boolean											serviceActive;
	public boolean											recurring;
	public DataBundlePurchasePresenter						viewModel;

	public BundleDetailBindingBase binding;

	public DecimalFormat	volumeFormat;
	/**
	 * Divisors used by formatVolume to turn the quota amount into the larger and the smaller unit.
	 */
	public final double	megaBytes	= 1024.0 * 1024.0;
	public final double	kiloBytes	= 1024.0;
	public String			volumePattern	= "########";
	/**
	 * No fraction digits, so the price is rounded to a whole number, for example 120.0 shows as
	 * 120.
	 */
	public DecimalFormat	integerFormat	= new DecimalFormat(volumePattern);

	public static DataBundleSummaryFragment newInstance(Bundle args)
	{
		DataBundleSummaryFragment fragment = new DataBundleSummaryFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public final void populateView()
	{

		contract = getArguments().getParcelable("contract");

		customerType = getArguments().getString("cust_type");

		bundle = getArguments().getParcelable("bundle_holder");

		serviceActive = getArguments().getBoolean("is_service_active");
		recurring = getArguments().getBoolean("is_recurring");

		binding.priceText.setText(getString(R.string.key138, "" + integerFormat.format(bundle.getMonthFee())));
		binding.titleText.setText(getString(R.string.you_get) + " " + getString(R.string.data_bundle));
		binding.sectionText.setText(R.string.key152);

		String packageDescription = LocaleHelper.isArabic(appContext) ? bundle.getDescriptionAR() : bundle.getDescriptionEN();
		packageDescription = bundle.getQuotaVolume() != null ? packageDescription + " - " + formatVolume(Double.valueOf(bundle.getQuotaVolume())) : packageDescription;
		binding.descriptionText.setText(packageDescription);

		String validText = "days";
		String validDays = null;
		int validDuration = 0;
		if (bundle.getValidUnit() != null)
		{
			validDays = bundle.getValidUnit();
			// Each unit code fixes a base duration and a label: 5 gives 7, 2 gives 30, 4 gives 1
			// with key556, and 3 gives 0 with the bill-cycle text; an unknown code keeps the
			// literal days and duration 0.
			switch (validDays)
			{
				case "5":
					validText = appContext.getString(R.string.key555);
					validDuration = 7;
					break;
				case "2":
					validText = appContext.getString(R.string.key555);
					validDuration = 30;
					break;
				case "4":
					validText = appContext.getString(R.string.key556);
					validDuration = 1;
					break;
				case "3":
					validText = appContext.getString(R.string.valid_till_bill_cycle);
					validDuration = 0;
					break;
				default:
					validText = "days";
					binding.validityText.setText("");
					break;
			}
		}

		if (!TextUtils.isEmpty(bundle.getDefaultValidDuration()))
		{
			// The base duration is multiplied by the default duration, so code 5 with a default of
			// 2 gives 14; a non-numeric default makes Integer.valueOf throw NumberFormatException.
			validDuration = validDuration * Integer.valueOf(bundle.getDefaultValidDuration());
		}

		// Any multi-unit duration uses the key555 label unless the label is already key556, so
		// code 4 with a default of 3 keeps key556.
		if (validDuration > 1)
		{
			if (!validText.equalsIgnoreCase(appContext.getString(R.string.key556)))
			{
				validText = appContext.getString(R.string.key555);
			}
		}

		// Zero arises from code 3, an unknown code, a missing unit or a default of 0; a recurring
		// bundle then shows the monthly text and the recurring note instead of the label.
		if (validDuration == 0)
		{
			if (recurring)
			{
				binding.validityText.setText(getString(R.string.valid_for_a_month));
				binding.recurringNote.setVisibility(View.VISIBLE);
			}
			else
			{
				binding.validityText.setText(getString(R.string.prepaid_bundles_valid_for, " " + validText));
			}
		}
		else
		{
			binding.validityText.setText(appContext.getString(R.string.prepaid_bundles_valid_for, " " + validDuration + " " + validText));
		}

		setupListeners();
	}

	@Override
	public void onBuySuccess()
	{
		// Skipped entirely when there is no host activity, so no view or navigation call is made.
		if (hostActivity != null)
		{
			binding.buyButton.setLoading(false);
			ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_INFO);
			info.setTitle(getString(R.string.key161));
			info.setMessage(getString(R.string.key159));
			info.setAction(getString(R.string.key332));
			showInfo(info);
			hostActivity.onBackPressed();
		}
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
	}

	@Override
	public String getScreenName()
	{
		return AnalyticsLabels.buyNationalBundleOrderSummary;
	}

	@Override
	public int getBindingVariableId()
	{
		return 0;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.data_bundle_order_summary;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		binding = (BundleDetailBindingBase) getBinding();

		volumeFormat = new DecimalFormat("#.##");
		// FLOOR truncates instead of rounding, so 1.999 is shown as 1.99; this must be set before
		// populateView, which uses it through formatVolume.
		volumeFormat.setRoundingMode(RoundingMode.FLOOR);

		populateView();
	}

	@Override
	public BaseViewModel createViewModel()
	{
		// Registering this fragment as the view is what lets the presenter's success callback
		// reach onBuySuccess.
		viewModel = new ViewModelProvider(getViewModelStore(), component).get(DataBundlePurchasePresenter.class);
		viewModel.setView(this);
		return viewModel;
	}

	public final void setupListeners()
	{
		binding.toolbar.titleText.setVisibility(View.VISIBLE);
		binding.toolbar.titleText.setText(R.string.key144);
		binding.toolbar.backButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				getHostActivity().onBackPressed();
			}
		});
		binding.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// The buy button is usable only while the terms box is checked.
				binding.buyButton.setEnabled(isChecked);
			}
		});
		binding.buyButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A click while a request is loading is ignored, so repeated taps send only one
				// purchase request.
				if(!binding.buyButton.isLoading())
				{
					binding.buyButton.setLoading(true);
					viewModel.buyDataBundle(customerType, contract, bundle, recurring, serviceActive);
				}
			}
		});

		SpannableString termsText = new SpannableString(getString(R.string.agree_terms_n_condition));

		ClickableSpan clickableSpan = new ClickableSpan()
		{
			@Override
			public void onClick(View view)
			{
				openTermsAndConditions();
			}

			@Override
			public void updateDrawState(TextPaint ds)
			{
				ds.setUnderlineText(false);
			}
		};

		// The link part starts after the localized lead-in text.
		int start = LocaleHelper.isArabic(getContext()) ? 9 : 15;

		// Both spans run from the offset to the end; a string shorter than the offset makes
		// setSpan throw IndexOutOfBoundsException.
		termsText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.duPink)), start, termsText.length(), 0);
		termsText.setSpan(clickableSpan, start, termsText.length(), 0);


		binding.termsLabel.setText(termsText);
		binding.termsLabel.setClickable(true);
		binding.termsLabel.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void onResultIgnored(String code, String message, String apiEndpoint)
	{
		if (hostActivity != null)
		{
			resetProgress(null);
			// The button is disabled and the screen closed, so the failed purchase cannot be
			// retried from here.
			binding.buyButton.setEnabled(false);
			ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_ERR);
			info.setCode(code);
			info.setMessage(message);
			info.setApiEndPoint(apiEndpoint);
			showError2(info);
			hostActivity.onBackPressed();
		}

	}

	public String formatVolume(double volumeAmount)
	{
		double megaBytesAmount = volumeAmount / megaBytes;
		String volumeUnitText;
		// Amounts below one larger unit fall back to the smaller one: 524288 gives 0.5, so it is
		// shown as 512 with the key687 label, while 1572864 gives 1.5 with key686.
		if (megaBytesAmount < 1)
		{
			volumeUnitText = volumeFormat.format(volumeAmount / kiloBytes).concat(" " + getString(R.string.key687));
		}
		else
		{
			volumeUnitText = volumeFormat.format(megaBytesAmount).concat(" " + getString(R.string.key686));
		}
		return volumeUnitText;
	}
}
