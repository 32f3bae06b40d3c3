/*
 * Shows a host's eligible roaming data bundles as a horizontal, snapping carousel with one-time
 * and recurring tabs, built from a PostPaidBundleHolder and the msisdn, contract code and country
 * passed in the fragment arguments. Two specific one-time offers are removed or altered before
 * display, depending on a session flag for the contract. When an adapter reports a bundle toggle,
 * the choice is tracked for analytics and passed up to the host Activity through
 * BundleSelectionListener. Navigation actions (roaming rates, country help, back) and the country
 * load through the dispatcher are driven by the BundleViewModel, which getViewModel creates and
 * points back at this fragment.
 */
package lanmetec.duapp.splash.views.roaming.bundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.roaming.RoamingRatesActivity;

import java.util.ListIterator;

import device.AnalyticsConstants;
import device.BackClickListener;
import device.BaseViewModel;
import device.BundleDataCallback;
import device.BundleListener;
import device.BundleScreen;
import device.BundleViewModel;
import device.Dispatcher;
import device.FragmentAddBundleBinding;
import device.KeyProvider;
import device.LocaleHelper;
import device.OneTimeBundleAdapter;
import device.RecurringBundleAdapter;
import device.ScreenMetrics;
import device.SessionInfo;
import device.SnapHelperAttacher;
import device.SpacingItemDecoration;
import device.ViewDimensions;
import device.ViewModelProviderHolder;

public class AddRoamingDataBundleFragment extends BaseFragment implements BundleScreen, BundleListener {
	/**
	 * The host Activity must implement this, because onAttach casts the context to it.
	 */
	public interface BundleSelectionListener {
		void onBundleSelected(CountryModelLocal country, String customerType, String msism, String contractCode, boolean status, EligibleDataBundleResponse.PostPaidDataBundle dataBundleResp);
	}

	public static String PREPAID_BALANCE = "PrepaidBalance";
	FragmentAddBundleBinding binding;
	private CountryModelLocal country;
	private String msisdn;
	private String contractCode;
	private OneTimeBundleAdapter oneTimeAdapter;
	private RecurringBundleAdapter recurringAdapter;
	/**
	 * Which adapter the tabs currently show: 0 for one-time, 1 for recurring; the tab listeners
	 * use it to ignore clicks on the tab already shown.
	 */
	private int selectedTab = 0;
	private Animation slideInAnimation;
	private PostPaidBundleHolder bundleHolder;
	private ScreenMetrics screenMetrics;

	private BundleSelectionListener listener;

	private BundleViewModel viewModel;

	public static AddRoamingDataBundleFragment newInstance(Bundle args) {
		AddRoamingDataBundleFragment fragment = new AddRoamingDataBundleFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// A host that does not implement BundleSelectionListener fails here with a
		// ClassCastException, before any view is built.
		listener = (BundleSelectionListener) context;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		screenMetrics = new ScreenMetrics(getContext());

		binding = (FragmentAddBundleBinding) getViewDataBinding();

		// The arguments must carry "bundle_holder", since the filtering below dereferences
		// bundleHolder without a null check.
		Bundle bundle = getArguments();
		if (bundle != null) {
			bundleHolder = bundle.getParcelable("bundle_holder");
			msisdn = bundle.getString("msisdn");
			contractCode = bundle.getString("contract_code");

			country = bundle.getParcelable("country");
		}

		// A ListIterator is used so matching offers can be removed from the shared one-time list
		// while walking it, without a ConcurrentModificationException.
		ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> dataBundleListIterator = bundleHolder.mOneTimeBundleList.listIterator();
		while (dataBundleListIterator.hasNext()) {
			EligibleDataBundleResponse.PostPaidDataBundle dataBundleResp = dataBundleListIterator.next();
			if (dataBundleResp.getOfferId().equalsIgnoreCase("HAJ18") || dataBundleResp.getOfferId().equalsIgnoreCase("CR7838F03-ROAM-PACK5")) {

				// When the session flag for this contract is set, the offer is dropped; otherwise
				// it stays but its valid flag is set to "0" and its unit cleared.
				if (mSessionStorage.getCrazy(contractCode)) {
					dataBundleListIterator.remove();
				} else {
					dataBundleResp.setValidFlag("0");
					dataBundleResp.setValidUnit("");
				}
			}
		}

		oneTimeAdapter = new OneTimeBundleAdapter(mActivity, bundleHolder.mOneTimeBundleList, this, country);
		recurringAdapter = new RecurringBundleAdapter(mActivity, bundleHolder.mRecurringBundleList, this);

		// Picks the starting adapter: with both lists filled the tab header stays and one-time is
		// shown; if either is empty the header is hidden. For example, 3 one-time and 0 recurring
		// shows one-time, and 0 and 2 shows recurring. If both are empty, the first branch still
		// wins and the empty one-time adapter is set.
		if (bundleHolder.mOneTimeBundleList.size() == 0 || bundleHolder.mRecurringBundleList.size() == 0) {
			binding.headerView.setVisibility(View.GONE);

			if (bundleHolder.mRecurringBundleList.size() == 0) {
				binding.recyclerView.setAdapter(oneTimeAdapter);
			} else if (bundleHolder.mOneTimeBundleList.size() == 0) {
				binding.recyclerView.setAdapter(recurringAdapter);
			}
		} else {
			binding.recyclerView.setAdapter(oneTimeAdapter);
		}

		binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getContext()));

		slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
		// The container is kept visible while the slide-in runs and when it ends, so the list is
		// drawn during the animation.
		slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				binding.recyclerContainer.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				binding.recyclerContainer.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		slideInAnimation.setInterpolator(new AnticipateOvershootInterpolator());

		binding.recyclerView.startAnimation(slideInAnimation);

		ViewGroup.LayoutParams layoutParams = (ViewDimensions.LayoutParams) binding.headerView.getLayoutParams();
		// The header height is 8.5% of the screen height, truncated to whole pixels; on a
		// 2000-pixel-high screen that is 170.
		layoutParams.height = (int) ((screenMetrics.heightPixels) * 0.085);
		binding.headerView.setLayoutParams(layoutParams);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		new SnapHelperAttacher().attach(binding.recyclerView);

		// The container is cleared before the RecyclerView is handed to it, so repeated setup does
		// not leave a stale child.
		binding.recyclerContainer.removeAllViews();
		binding.recyclerContainer.setRecyclerView(binding.recyclerView);

		binding.oneTimeTab.setSelected(true);

		binding.oneTimeTab.setOnClickListener(v -> {
			if (selectedTab != 0) {
				v.setSelected(true);
				binding.recurringTab.setSelected(false);

				// Switching tabs replays the same slide-in, swaps the adapter, then rebuilds and
				// refreshes the container so it picks up the new content.
				binding.recyclerView.startAnimation(slideInAnimation);
				binding.recyclerView.setAdapter(oneTimeAdapter);
				selectedTab = 0;

				binding.recyclerContainer.removeAllViews();
				binding.recyclerContainer.setRecyclerView(binding.recyclerView);
				binding.recyclerContainer.refreshLayout();
			}
		});

		binding.recurringTab.setOnClickListener(v -> {
			if (selectedTab != 1) {
				binding.oneTimeTab.setSelected(false);
				v.setSelected(true);

				binding.recyclerView.startAnimation(slideInAnimation);
				binding.recyclerView.setAdapter(recurringAdapter);
				selectedTab = 1;

				binding.recyclerContainer.removeAllViews();
				binding.recyclerContainer.setRecyclerView(binding.recyclerView);
				binding.recyclerContainer.refreshLayout();
			}
		});

		binding.toolbar.titleText.setVisibility(View.VISIBLE);
		binding.toolbar.titleText.setText(getText(R.string.key271));
		binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));
	}

	@Override
	public String currentScreenName() {
		return AnalyticsConstants.SCREEN_NAME;
	}

	@Override
	public void showError(String errorCode, String errorDescription, String apiEndPoint) {

		// Any loading indicator is dismissed first, so the error is not shown behind a spinner.
		hideLoading(null);

		ErrorInfo errorInfo = new ErrorInfo(1);
		errorInfo.setCode(errorCode);
		errorInfo.setMessage(errorDescription);
		errorInfo.setApiEndPoint(apiEndPoint);
		showError(errorInfo);
	}

	@Override
	public final void onBundleSelected(EligibleDataBundleResponse.PostPaidDataBundle dataBundleResp, boolean status) {
		// The offer name is the analytics label, and the action is enabled or disabled according
		// to status.
		String eventLabel = dataBundleResp.getOfferName();
		trackForAnalytics(AnalyticsConstants.CATEGORY_ROAMING, status ? AnalyticsConstants.ACTION_ENABLED : AnalyticsConstants.ACTION_DISABLED, eventLabel);
		// Customer type comes from the session, not from the arguments; everything else is what
		// this fragment was given.
		listener.onBundleSelected(country, mSessionStorage.getCustomerType(), msisdn, contractCode, status, dataBundleResp);
	}

	@Override
	public final void loadCountries() {
		// Passes the locally stored countries through the dispatcher and delivers the result to the view model
		Object[] args = new Object[2];
		// Relies on viewModel having been set by getViewModel; calling this before that throws a
		// NullPointerException.
		BundleViewModel bundleViewModel = viewModel;
		args[0] = bundleViewModel.useCaseProvider.dataRepository.getLocalDataSource().getCountriesLocal()
				.getCountries();
		// The argument array carries the local country list first and the current session second,
		// in the order the dispatched call expects.
		args[1] = SessionInfo.getCurrent();
		int firstCode = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
		int secondCode = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
		((Dispatcher) Dispatcher.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
				-1812906119, args, secondCode, firstCode,
				CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
				.withKey(KeyProvider.getKey())
				.execute(new BundleDataCallback(bundleViewModel));
	}

	@Override
	public final void openRoamingRates() {
		Intent intent = new Intent(getContext(), RoamingRatesActivity.class);
		startActivity(intent);
	}

	@Override
	public final void openCountriesHelp() {
		String url;
		// The language check ignores case, so "AR" also picks the Arabic help page; any other
		// language gets the default page.
		if ("ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext()))) {
			url = "https://www.telecom.example/ar/personal/helpandsupport/mobile/173-countries?app=yes";
		} else {
			url = "https://www.telecom.example/personal/helpandsupport/mobile/173-countries?app=yes";
		}
		showWebView(url, "");
	}


	/**
	 * Static so a listener can close this fragment without holding more than the instance; it does
	 * nothing once mActivity is null, for example after detaching.
	 */
	public static void goBack(AddRoamingDataBundleFragment addRoamingDataBundleFragment) {
		if (addRoamingDataBundleFragment.mActivity != null) {
			addRoamingDataBundleFragment.mActivity.onBackPressed();
		}
	}

	@Override
	public BaseViewModel getViewModel() {
		// A new provider is built on each call, but the ViewModelStore returns the same
		// BundleViewModel for this fragment; the navigator is set again every time so callbacks
		// reach this instance.
		viewModel = new ViewModelProviderHolder(getViewModelStore(), viewModelFactory).get(BundleViewModel.class);
		viewModel.setNavigator(this);
		return viewModel;
	}

	@Override
	public int getBindingVariable() {
		return 0;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_add_bundle;
	}
}
