/*
 * Runs the welcome screen: once its view exists it wires the language toggle, info icon and login
 * button, asks the presenter for advertisements, and plays staggered slide-in animations.
 * Advertisements observed from the presenter's LiveData are filtered, sorted by position and
 * handed to an infinite gallery. Login goes from the button to presenter.startLogin, back to
 * startLoginFlow, which creates a BelmeTraAuthenticator with this fragment as its callback.
 * onSuccess then passes the credentials to presenter.verifyUser, whose outcome returns as
 * showContractError, showGenericError2 or onContractDetailsLoaded; the last is forwarded to the
 * host. presenter is assigned only in createViewModel and listener only in onAttach, so both must
 * have run before the view callbacks use them.
 */
package app.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.banner.BannerItemView;
import app.databinding.GalleryScreenBinding;
import app.locale.LocaleHelper;
import app.util2.AppUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.fendadex.infinitegallery.InfiniteGallery;

import auth.belmetra.AuthCallback;
import auth.belmetra.BelmeTraAuthenticator;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.belmetra.BelmeTraCustomerContractDetailsResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity;
import lanmetec.duapp.splash.views.main.MainActivity;
import lanmetec.duapp.splash.views.quickaccess.QucikAccessActivity;
import lanmetec.duapp.splash.views.register.RegisterActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import splash.duapp.lanmetec.customviews.util.AlertClickListener;
import splash.duapp.lanmetec.customviews.util.UiUtils;

/**
 * Welcome screen: advertisement gallery, language switch and login entry. It is the view for
 * WelcomePresenter and the callback target of BelmeTraAuthenticator. The host must implement
 * WelcomeListener.
 */
public class WelcomeFragment extends BaseFragment2
		implements WelcomeView, InfiniteGallery.OnItemClickListener, AuthCallback {

	public final static String TAG = WelcomeFragment.class.getSimpleName();

	/**
	 * Created anew on each login attempt in startLoginFlow; showContractError, onResultIgnored and
	 * onError call logout on it, so they rely on a login flow having been started.
	 */
	public BelmeTraAuthenticator loader;
	public WelcomePresenter presenter;
	public GalleryScreenBinding binding;
	/**
	 * Assigned in setupPresenter from the application context, while banners are built with their
	 * own fragment-scoped Glide.with(this).
	 */
	public RequestManager requestManager;
	/**
	 * Taken from the host context in onAttach; a host that does not implement WelcomeListener
	 * makes that cast throw ClassCastException.
	 */
	public WelcomeListener listener;
	public Animation slideInAnimation;

	public interface WelcomeListener {
		void onAdvertisementClicked(AdvertisementModelLocal advertisement);

		void onLanguageChanged();

		void onContractLoaded(BelmeTraCustomerContractDetailsResponse response, String msisdn, String jwtToken);
	}

	public static WelcomeFragment newInstance(){
		return new WelcomeFragment();
	}

	/**
	 * Sort key for the gallery, the banner's position field; showAdvertisements sorts ascending,
	 * so positions 3, 1, 2 display as 1, 2, 3.
	 */
	public static int sortOrderOf(BannerItemView banner){
		return banner.getBanner().position;
	}

	/**
	 * Reached when the contract check reports userType SOP1 or remote error code 709: the auth
	 * session is logged out, progress cleared, and an error of code TYPE_SUSPENDED is shown.
	 */
	@Override
	public void showContractError() {
		loader.logout();
		resetProgress(null);
		ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
		errorInfo.setCode(ErrorActivity.TYPE_SUSPENDED);
		showError2(errorInfo);
	}

	/**
	 * Progress is reset even when no host listener is attached, in which case the contract details
	 * are dropped.
	 */
	@Override
	public void onContractDetailsLoaded(BelmeTraCustomerContractDetailsResponse detailsResponse, String msisdn,
									    String jwtToken) {
		resetProgress(null);
		if(listener!=null){
			listener.onContractLoaded(detailsResponse, msisdn, jwtToken);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Loaded from the context before the base class builds the view.
		slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		// Lets the presenter dispose the countdown subscription it opened in its constructor
		// before the view is torn down.
		presenter.onViewDestroyed();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The layout from getLayoutId must produce a GalleryScreenBinding, or this cast throws
		// ClassCastException.
		binding = (GalleryScreenBinding) getBinding();

		// setupViews and the animations need binding set just above; setupPresenter registers its
		// observer against the view lifecycle now available.
		setupViews();
		setupPresenter();
		startEntranceAnimations();
	}

	/**
	 * Each view gets the same slide-in with a growing delay: gallery 100 ms, primaryButton 200,
	 * belmeTraButton 300, contentLayout and footerText 400, secondaryButton 500.
	 */
	public final void startEntranceAnimations() {
		Animation slideInRightAnimationHeader = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
		Animation slideInRightAnimationTitle = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
		Animation slideInRightAnimationLabel = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
		Animation slideInRightAnimationLabelInfo = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
		Animation slideInRightAnimationButton = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);

		slideInRightAnimationHeader.setStartOffset(100);
		binding.gallery.startAnimation(slideInRightAnimationHeader);
		slideInRightAnimationTitle.setStartOffset(200);
		binding.primaryButton.startAnimation(slideInRightAnimationTitle);
		slideInRightAnimationLabel.setStartOffset(300);
		binding.belmeTraButton.startAnimation(slideInRightAnimationLabel);
		slideInRightAnimationLabelInfo.setStartOffset(400);
		binding.contentLayout.startAnimation(slideInRightAnimationLabelInfo);
		// footerText reuses the contentLayout animation instance, so both start together at the
		// 400 ms offset.
		binding.footerText.startAnimation(slideInRightAnimationLabelInfo);
		slideInRightAnimationButton.setStartOffset(500);
		binding.secondaryButton.startAnimation(slideInRightAnimationButton);
	}


	public final void setupViews() {
		// The info content and icon appear only when AppUtils2.isHomeOperatorSim reports true;
		// otherwise they take no layout space.
		if(AppUtils2.isHomeOperatorSim(getContext())){
			binding.contentLayout.setVisibility(View.VISIBLE);
			binding.iconImage.setVisibility(View.VISIBLE);
		}else{
			binding.contentLayout.setVisibility(View.GONE);
			binding.iconImage.setVisibility(View.GONE);
		}

		binding.iconImage.setOnClickListener((view) -> showInfoDialog2(view));
		binding.belmeTraButton.setOnClickListener((view) -> onContinueClicked(view));
		// The title shows the label of the other language: "en" shows the Arabic label, "ar" the
		// English one, and any other code leaves the text unchanged; loadLanguage must not return
		// null.
		String language = LocaleHelper.loadLanguage(getHostActivity());
		if (language.equalsIgnoreCase("en")) {
			binding.titleText.setText(getString(R.string.arabic_language));
		} else if (language.equalsIgnoreCase("ar")) {
			binding.titleText.setText(getString(R.string.english_language));
		}
		binding.titleText.setOnClickListener((view) -> onLanguageClicked(view));
	}

	private void onLanguageClicked(View view) {
		// The host is told only when toggleLanguage returns true, so a failed toggle leaves the
		// screen as it is.
		if (LocaleHelper.toggleLanguage(hostActivity))
			listener.onLanguageChanged();
	}

	private void onContinueClicked(View view) {
		// The presenter answers by calling startLoginFlow back on this fragment.
		presenter.startLogin();
	}


	public final void setupPresenter() {
		requestManager = Glide.with(appContext);
		// loadAdvertisements assigns the LiveData field observed on the next line, so it must come
		// first or that field is still null.
		presenter.loadAdvertisements();

		// Bound to the view lifecycle, so the observer stops at onDestroyView and is registered
		// again when a new view is created.
		presenter.advertisements.observe(getViewLifecycleOwner(), (ads) -> showAdvertisements(ads));
	}

	public final void showAdvertisements(List<AdvertisementModelLocal> advertisements) {
		// A null or empty list leaves the gallery as it was.
		if (advertisements == null || advertisements.size() == 0) {
			return;
		}

		List<BannerItemView> bannerItemViews = new ArrayList<>();
		for (AdvertisementModelLocal advertisement : advertisements) {
			// Advertisements with no customer type are kept and those whose type is "Fixed" in any
			// case are skipped; types null, "FIXED" and "Mobile" give two banners.
			String accountType = advertisement.customerType;

			// Fixed-line advertisements are not shown here
			if (accountType != null) {
				if (!accountType.equalsIgnoreCase("Fixed")) {
					BannerItemView bannerItemView = new BannerItemView(getContext(), Glide.with(this), advertisement);
					bannerItemViews.add(bannerItemView);
				}
			} else {
				BannerItemView bannerItemView = new BannerItemView(getContext(), Glide.with(this), advertisement);
				bannerItemViews.add(bannerItemView);
			}
		}

		Collections.sort(bannerItemViews, Comparator.comparingInt(WelcomeFragment::sortOrderOf));

		InfiniteGallery gallery = binding.getRoot().findViewById(R.id.infinite_cards);
		// setParentScrollView returns the gallery, which the chain below uses to set this fragment
		// as click listener and load the sorted banners.
		InfiniteGallery result = gallery.setParentScrollView(binding.scrollView);
		result.setOnItemClickListener(this)
				.updateGallery(bannerItemViews);
		gallery.startAnimation();
	}

	@Override
	public void onItemClicked(Object item) {
		listener.onAdvertisementClicked((AdvertisementModelLocal) item);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		listener = (WelcomeListener) context;
	}

	@NonNull
	@Override
	public String getScreenName() {
		return AnalyticsLabels.loginMainScreen;
	}

	@Override
	public BaseViewModel createViewModel() {
		// Keyed to this fragment's ViewModelStore with the component factory, so the same
		// presenter is returned across view recreations and setView rebinds it to the current
		// fragment each time.
		presenter = new ViewModelProvider(getViewModelStore(), component).get(WelcomePresenter.class);
		presenter.setView(this);
		return presenter;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_welcome;
	}

	@Override
	public int getBindingVariableId() {
		return 21;
	}

	@Override
	public void onLogoutComplete() {

	}

	@Override
	public void navigateToRegister() {
		Intent intent = new Intent(hostActivity, RegisterActivity.class);
		startActivity(intent);
	}

	@Override
	public void navigateToTwoFa() {
		Intent intent = new Intent(hostActivity, LoginTwoFaActivity.class);
		startActivity(intent);
	}


	/**
	 * Assumes the host is MainActivity; any other host makes this cast throw ClassCastException.
	 */
	private void showInfoDialog2(View view) {
		MainActivity mainActivity = ((MainActivity) hostActivity);

		mainActivity.openHelp(R.string.key518, R.string.key519, -1);
	}

	@Override
	public void showCancelDialog() {
		// The cancel button gets createOkListener, which does nothing beyond the base click
		// handling, and the proceed button gets createProceedListener, which also opens quick
		// access.
		UiUtils.showAlertDialog(hostActivity, getString(R.string.btn_cancel), getString(R.string.btn_proceed),
				getString(R.string.key10), getString(R.string.key682),
				createOkListener(), createProceedListener());
	}

	public final AlertClickListener createProceedListener() {
		return new AlertClickListener() {
			@Override
			public void onClick(View v) {
				super.onClick(v);
				navigateToQuickAccess();
			}
		};
	}

	public final AlertClickListener createOkListener() {
		return new AlertClickListener(){

			@Override
			public void onClick(View v) {
				super.onClick(v);
			}
		};
	}

	public void navigateToQuickAccess(){
		Intent quickAccessIntent = new Intent(hostActivity, QucikAccessActivity.class);
		startActivity(quickAccessIntent);
	}

	@Override
	public void startLoginFlow() {
		// Replaces any earlier authenticator; this fragment receives its AuthCallback results.
		loader = new BelmeTraAuthenticator(hostActivity, this);
		loader.startDigitalIdAuth();
	}

	@Override
	public void sendRequest(String label, String action, String value) {
		super.sendRequest(label, action, value);
	}

	@Override
	public void showGenericError2() {
		resetProgress(null);
		ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
		errorInfo.setMessage(getString(R.string.key729));
		errorInfo.setAction(getString(R.string.key325));
		showError2(errorInfo);
	}

	@Override
	public void onSuccess(String access, String id) {
		runWhenReadyClearingSession();
		presenter.verifyUser(access, id);
	}

	@Override
	public void onResultIgnored(String requestName, String code, String desc) {
		loader.logout();
		resetProgress(null);

		ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
		errorInfo.setCode(requestName);
		errorInfo.setMessage(code);
		errorInfo.setApiEndPoint(desc);
		showError2(errorInfo);
	}

	@Override
	public void onError(String errorMessage) {
		loader.logout();
	}
}
