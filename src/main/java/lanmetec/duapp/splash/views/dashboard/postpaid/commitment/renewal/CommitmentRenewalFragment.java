/*
 * Shows an order summary for renewing a commitment offer and submits the renewal. newInstance
 * packs the offer, contract and customer into the arguments. onViewCreated first points the
 * binding's views at LiveData fields on the view model, then copies the arguments into the view
 * model and sets those fields, so the observers registered earlier draw the screen. Static
 * helpers, called from the listener classes, enable submit from the terms checkbox, build and send
 * the renewal request off the main thread, and pass success to the host through
 * CommitmentRenewalListener.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.commitment.renewal;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.commitment.ManageOfferRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.CommitmentsService;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import o.ApiProvider;
import o.BackgroundScheduler;
import o.BaseViewModel;
import o.ColorResolver;
import o.CommitmentOrderBinding;
import o.CommitmentRenewalViewModel;
import o.LocaleHelper;
import o.MainThreadScheduler;
import o.MsisdnObserver;
import o.Offer;
import o.ReactiveTask;
import o.RenewClickListener;
import o.RenewCallback;
import o.RenewResponseCallback;
import o.RetrofitApiProvider;
import o.SubmitClickListener;
import o.TermsCheckedListener;
import o.UseCaseProvider;
import androidx.lifecycle.ViewModelProvider;

public class CommitmentRenewalFragment extends BaseFragment implements RenewCallback
{
	/**
	 * Set in onAttach and cleared in onDetach, so a renewal result that arrives after detach
	 * reaches no host.
	 */
	private CommitmentRenewalListener listener;
	/**
	 * Assigned only in getViewModel, which must have run before onViewCreated and the static
	 * helpers read it.
	 */
	private CommitmentRenewalViewModel viewModel;
	/**
	 * Cast from the base class binding in onViewCreated, so the static helpers that touch views
	 * need the view to exist.
	 */
	private CommitmentOrderBinding binding;

	/**
	 * The argument keys must match the ones read in onViewCreated; if any of the three values is
	 * null there, none of the offer data is shown.
	 */
	public static CommitmentRenewalFragment newInstance(Offer offer, Contract contract, Customer customer)
	{
		Bundle args = new Bundle();

		args.putParcelable("bundleOfferToRenew", offer);
		args.putParcelable("bundleContract", contract);
		args.putParcelable("bundleCustomer", customer);

		CommitmentRenewalFragment fragment = new CommitmentRenewalFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Fails on attach rather than later, so every successful renewal has a host to notify.
		if (!(context instanceof CommitmentRenewalListener)) {
			throw new RuntimeException(context.toString() + " must implement CommitmentRenewalListener");
		}
		this.listener = (CommitmentRenewalListener) context;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		binding = (CommitmentOrderBinding) getViewDataBinding();

		binding.renewSection.renewButton.setText(getString(R.string.key144));
		binding.renewSection.renewButton.setVisibility(View.VISIBLE);
		binding.renewSection.renewClickArea.setOnClickListener(new RenewClickListener(this));

		viewModel.offerName.observe(getViewLifecycleOwner(), s -> binding.offerNameText.setText(s));

		viewModel.msisdn.observe(getViewLifecycleOwner(), new MsisdnObserver(this));

		binding.termsCheckBox.setOnCheckedChangeListener(new TermsCheckedListener(this));

		binding.submitButton.setOnClickListener(new SubmitClickListener(this));

		// Both spans run from start to the end of the string. With start 15 and a 40-character
		// string, characters 15 to 39 are colored and tappable.
		SpannableString ss = new SpannableString(getString(R.string.agree_terms_n_condition));
		TermsSpan termsSpan = new TermsSpan(this);
		// the clickable part of the text starts at a different offset in Arabic
		int start;
		if ("ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext()))) {
			start = 9;
		} else {
			start = 15;
		}
		ss.setSpan(new ForegroundColorSpan(ColorResolver.getColor(this.mActivity, R.color.duPinkDark)), start, ss.length(), 0);
		ss.setSpan(termsSpan, start, ss.length(), 0);
		binding.termsText.setText(ss);
		binding.termsText.setClickable(true);
		// Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
		binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());

		// A null value is ignored, which leaves the loading indicator as it was.
		viewModel.loading.observe(getViewLifecycleOwner(), aBoolean -> {
			if (aBoolean != null) {
				if (aBoolean) {
					showColoredLoading();
				} else {
					hideLoading(null);
				}
			}
		});

		viewModel.submitEnabled.observe(getViewLifecycleOwner(), aBoolean -> {
			if (aBoolean != null) {
				binding.submitButton.setEnabled(aBoolean);
			}
		});

		binding.renewPlanTitle.setText(getString(R.string.commitment_renew_your_plan));

		viewModel.rewardSummary.observe(getViewLifecycleOwner(), s -> {
			if (s != null) {
				binding.youGetText.setText(getString(R.string.commitment_renewal_you_get, s));
			}
		});

		// Handles one to three lines and hides the unused rows. An empty list or more than three
		// entries changes nothing. This screen sets two entries, so detailLine3 is hidden.
		viewModel.planDetails.observe(getViewLifecycleOwner(), strings -> {
			if (strings != null) {
				if (strings.size() == 1) {
					binding.detailLine1.setText(strings.get(0));
					binding.detailLine2.setVisibility(View.GONE);
					binding.detailLine3.setVisibility(View.GONE);
				} else if (strings.size() == 2) {
					binding.detailLine1.setText(strings.get(0));
					binding.detailLine2.setText(strings.get(1));
					binding.detailLine3.setVisibility(View.GONE);
				} else if (strings.size() == 3) {
					binding.detailLine1.setText(strings.get(0));
					binding.detailLine2.setText(strings.get(1));
					binding.detailLine3.setText(strings.get(2));
				}
			}
		});

		// The observers above are registered before these values are set, so each setValue below
		// updates the views at once.
		if (getArguments() != null)
		{
			Offer offer = getArguments().getParcelable("bundleOfferToRenew");
			Contract contract = getArguments().getParcelable("bundleContract");
			Customer customer = getArguments().getParcelable("bundleCustomer");
			// All three are needed. If one is missing, the view model keeps whatever it held and
			// the screen stays unfilled.
			if (offer != null && contract != null && customer != null)
			{
				getString(R.string.month_contract, offer.product);
				// Decides between the Ar and En fields for both the title and the display name
				// below.
				boolean isArabic = "ar".equalsIgnoreCase(LocaleHelper.getLanguage(this.mActivity));
				viewModel.offer = offer;
				viewModel.contract = contract;
				viewModel.customer = customer;
				String title;
				if (isArabic) {
					title = offer.titleAr;
				} else {
					title = offer.titleEn;
				}
				// Pairs the localized title with offer.price; nothing in this class observes it.
				viewModel.offerNameAndPrice.setValue(new Pair<>(title, viewModel.offer.price));
				viewModel.rewardSummary.setValue(title);
				List<String> details = new ArrayList<>();
				details.add(title);
				details.add(viewModel.offer.product);
				viewModel.planDetails.setValue(details);
				// The MSISDN is shown through MsisdnObserver, which the subtitle helper below can
				// serve.
				viewModel.msisdn.setValue(viewModel.contract.getMSISDN());
				Offer selectedOffer = viewModel.offer;
				String displayName = isArabic ? selectedOffer.displayNameAr : selectedOffer.displayNameEn;
				viewModel.offerName.setValue(displayName);
			}
		}
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		listener = null;
	}

	@Override
	public BaseViewModel getViewModel()
	{
		// Gets or creates the view model held in this fragment's ViewModelStore, then registers
		// this fragment, which implements RenewCallback, as its navigator.
		viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(CommitmentRenewalViewModel.class);
		viewModel.setNavigator(this);
		return viewModel;
	}

	@Override
	public int getBindingVariable()
	{
		return 0;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_commitment_order;
	}

	@Override
	public String currentScreenName()
	{
		return "Display Commitment | Order Summary";
	}

	/**
	 * Hides any loading indicator first, then wraps the three strings in an ErrorInfo for the base
	 * class overload to show.
	 */
	@Override
	public void showError(String code, String message, String apiEndPoint)
	{
		hideLoading(null);
		ErrorInfo info = new ErrorInfo(1);
		info.setCode(code);
		info.setMessage(message);
		info.setApiEndPoint(apiEndPoint);
		showError(info);
	}

	/**
	 * Passes the renewed offer on only while a host is attached.
	 */
	@Override
	public final void onRenewSuccess(Offer offer)
	{
		if (listener != null) {
			listener.onRenewCommitmentSuccess(offer);
		}
	}

	/**
	 * A null subtitle leaves the subtitle row unchanged.
	 */
	public static void showSubtitle(CommitmentRenewalFragment fragment, String subtitle)
	{
		if (subtitle != null) {
			fragment.binding.renewSection.renewSubtitle.setText(fragment.getString(R.string.commitment_breakdown_subtitle, subtitle));
			fragment.binding.renewSection.renewSubtitle.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Analytics fire only when the box is checked, but submitEnabled follows the box both ways.
	 * Its observer then enables or disables the submit button.
	 */
	public static void onTermsChecked(CommitmentRenewalFragment fragment, boolean checked)
	{
		if (checked) {
			fragment.trackForAnalytics("Display Commitment", "Order Summary", "terms and conditions");
		}
		fragment.viewModel.submitEnabled.setValue(checked);
	}

	/**
	 * Requires viewModel.offer, contract and customer, which onViewCreated sets only when all
	 * three arguments are present.
	 */
	public static void renewCommitment(CommitmentRenewalFragment fragment)
	{
		fragment.trackForAnalytics("Display Commitment", "Order Summary", "Renew");
		fragment.showStrictColoredLoading();
		Object[] callArgs = new Object[2];
		CommitmentRenewalViewModel viewModel = fragment.viewModel;
		// Drives the loading observer registered in onViewCreated.
		viewModel.loading.setValue(Boolean.TRUE);
		UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
		ApiProvider apiProvider = new RetrofitApiProvider(useCaseProvider.apiClient);

		// Takes the MSISDN, contract code and rate plan from the contract, and the code and type
		// from the customer. productIdPub serves as both the target and the from product, and the
		// remaining fields are fixed strings.
		ManageOfferRequest request = new ManageOfferRequest();
		request.setEmail("");
		request.setMsisdn(viewModel.contract.getMSISDN());
		request.setCustomerCode(viewModel.customer.getCustomerCode());
		request.setContractId("");
		request.setContractCode(viewModel.contract.getContractCode());
		request.setContractType("");
		request.setChannel("DUAPP");
		request.setProductIdPub(viewModel.offer.productIdPub);
		request.setSendCommunication("No");
		request.setWcsTransaction("Contract Renewal");
		request.setWcsTransactionType("revenue");
		request.setCustomerType(viewModel.customer.getCustomerType());
		request.setRateplan(viewModel.contract.getRateplan());
		request.setPrice(viewModel.offer.price);
		request.setProductAction("M");
		request.setRenewalType("C");
		request.setRenewalAction("Renew");
		request.setDealerID("DG104");
		request.setFromProductIDPub(viewModel.offer.productIdPub);
		request.setrAction("RENEWAL");

		// Slot 0 holds the manageOffers call and slot 1 the background scheduler that the dispatch
		// below combines.
		callArgs[0] = apiProvider.client.getRetrofit().create(CommitmentsService.class).manageOffers(request, true);
		callArgs[1] = BackgroundScheduler.get();
		int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
		int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
		// combines the request call and the scheduler into a stream, then delivers the result on the main thread
		((ReactiveTask) ReactiveTask.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
				-1812906119, callArgs, secondKey, firstKey,
				CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
				.observeOn(MainThreadScheduler.get())
				.subscribe(viewModel.getResponseWrapper(new RenewResponseCallback(viewModel)));
	}

	/**
	 * Does nothing once the fragment no longer has an activity.
	 */
	public static void goBack(CommitmentRenewalFragment fragment)
	{
		if (fragment.mActivity != null) {
			fragment.mActivity.onBackPressed();
		}
	}

	/**
	 * The hosting activity must implement this, as onAttach enforces.
	 */
	public interface CommitmentRenewalListener
	{
		void onRenewCommitmentSuccess(Offer offerRenewed);
	}
}
