/*
 * Builds the shop landing screen: a grid of menu entries, a list of cards and a list of
 * advertisements, each filled from LiveData held by EShopViewModel. Once the view exists it shows
 * a loading dialog and asks the view model to load customer info. onAccountSelected2 then hides
 * the dialog, stores the postpaid flag, sets the toolbar, starts every load and observer in
 * initViews, and last opens any url passed in the arguments. Menu and advertisement taps choose
 * between the in-app web view activity and the browser, using the customer type and AppUtils3 url
 * checks.
 */
package app.eshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ScrollListBinding4;

import app.eshop.adapters.EShopMenuItem;

import com.bumptech.glide.Glide;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;
import lanmetec.duapp.splash.views.eshop.eshopweb.EShopWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import app.locale.LocaleHelper;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;

import app.offers2.EShopBadgesModelLocal;
import app.offers2.EShopBulletInOffersModelLocal;

import app.util2.AppUtils2;
import app.util2.AppUtils3;

import callbacks2.CustomerCallback;

import app.meltano.AdvertisementListener;

import app.ui.adapters.BulletInOffersAdapter;
import app.ui.adapters.ClickableItemsAdapter;
import app.ui.adapters.AdvertisementsAdapter;

public class EShopFragment extends BaseFragment implements AdvertisementCallback {

    public static final String TAG = EShopFragment.class.getSimpleName();

    public EShopViewModel viewModel;
    /**
     * Set in onViewCreated by casting getBinding(); every method here that touches views assumes
     * it is already set.
     */
    public ScrollListBinding4 binding;
    public CustomerCallback listener;
    public AdvertisementListener fabListener;

    /**
     * The arguments may carry a "url" string, which loadUrlFromArguments opens once the screen is
     * built.
     */
    public static EShopFragment newInstance(Bundle args) {
        EShopFragment fragment = new EShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the url passed in the arguments, if any: allowed urls are opened in the shop web view,
     * any other url in the browser.
     */
    public void loadUrlFromArguments() {
        if (getArguments() != null) {
            String path = getArguments().getString("url");
            if (path != null && !path.isEmpty()) {
                // viewModel.isUrl delegates to AppUtils3.isAllowedUrl, so a path that check
                // rejects goes to openUrlInBrowser unchanged.
                if (viewModel.isUrl(path)) {
                    String finalPath = path;
                    // Only paths for which AppUtils3.isNotDuAppView is true get the extra
                    // parameter; the others open in the web view as given.
                    if (AppUtils3.isNotDuAppView(path)) {
                        finalPath = AppUtils3.addDuAppParam(path);
                    }
                    openEShopWeb(finalPath);
                } else {
                    openUrlInBrowser(path);
                }
            }
        }
    }

    public final void showToolbarTitle() {
        // INVISIBLE rather than GONE keeps the button's space, so the title does not shift
        // sideways.
        binding.toolbar.backButton.setVisibility(View.INVISIBLE);
        binding.toolbar.title.setVisibility(View.VISIBLE);
        binding.toolbar.title.setText(getString(R.string.du_shop));
    }


    @Override
    public String getDefaultScreen() {
        return "Acme Shop Landing";
    }

    private void onMenuItemClicked(int index) {
        // Cases 0 to 5 match the ids built in EShopViewModel, where items 0 to 4 sit at the same
        // list positions and item 5, when present, is appended last, so id and position agree.
        switch (index) {
            case 0:
                DuLogs.v(TAG, "Devices...");
                sendRequest("Menu links for eshop", "Devices menu button click", "Devices menu button");
                // Enterprise customers leave the app for devices, postpaid and prepaid, and
                // everyone else stays in the web view; the check ignores case, so "Enterprise"
                // also counts.
                if (viewModel.getCustomerType().equalsIgnoreCase("enterprise")) {
                    openUrlInBrowser(viewModel.getDevicesUrl(
                            LocaleHelper.loadLanguage(requireActivity()))
                    );
                } else {
                    openEShopWeb(viewModel.getDevicesUrl(
                            LocaleHelper.loadLanguage(requireActivity()))
                    );
                }
                break;
            case 1:
                DuLogs.v(TAG, "Postpaid...");
                sendRequest("Menu links for eshop", "Postpaid menu button click", "Postpaid menu button");
                if (viewModel.getCustomerType().equalsIgnoreCase("enterprise")) {
                    openUrlInBrowser(viewModel.getPostpaidUrl(
                            LocaleHelper.loadLanguage(requireActivity()))
                    );
                } else {
                    openEShopWeb(viewModel.getPostpaidUrl(
                            LocaleHelper.loadLanguage(requireActivity()))
                    );
                }
                break;
            case 2:
                DuLogs.v(TAG, "Prepaid...");
                sendRequest("Menu links for eshop", "Prepaid menu button click", "Prepaid menu button");
                if (viewModel.getCustomerType().equalsIgnoreCase("enterprise")) {
                    openUrlInBrowser(viewModel.getPrepaidUrl(
                            LocaleHelper.loadLanguage(requireActivity()))
                    );
                } else {
                    openEShopWeb(viewModel.getPrepaidUrl(
                            LocaleHelper.loadLanguage(requireActivity()))
                    );
                }
                break;
            case 3:
                DuLogs.v(TAG, "Internet and TV...");
                sendRequest("Menu links for eshop", "Internet & TV menu button click", "Internet & TV menu button");
                // Internet and TV always opens in the browser whatever the customer type; cases 4
                // and 5 send no analytics request.
                openUrlInBrowser(viewModel.getInternetTvUrl(
                        LocaleHelper.loadLanguage(requireActivity()))
                );
                break;
            case 4:
                DuLogs.v(TAG, "Home Wireless...");
                openEShopWeb(viewModel.getZenreRixUrl(
                        LocaleHelper.loadLanguage(requireActivity()))
                );
                break;
            case 5:
                DuLogs.v(TAG, "Pre to Post...");
                openUrlInBrowser(viewModel.getPrepaidToPostpaidUrl(
                        LocaleHelper.loadLanguage(requireActivity()))
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void showAdvertisement(AdvertisementModelLocal advertisementModel) {
        String siteLink;

        if (LocaleHelper.isArabic(requireContext())) {
            siteLink = advertisementModel.externalLinkArabic;
        } else {
            siteLink = advertisementModel.externalLink;
        }

        // A "FAB" in the English or Arabic title hands the advertisement to the host listener instead
        // of opening any link.
        if (advertisementModel.title != null && advertisementModel.title.contains("FAB")) {
            fabListener.onAdvertisementChosen(advertisementModel);
        } else if (advertisementModel.titleArabic != null && advertisementModel.titleArabic.contains("FAB")) {
            fabListener.onAdvertisementChosen(advertisementModel);
        } else if(AppUtils3.isAllowedUrl(siteLink) && AppUtils3.isNotDuAppView(siteLink)){
            siteLink = AppUtils3.addDuAppParam(siteLink);
            openEShopWeb(siteLink);
        } else if(AppUtils3.isAllowedUrl(siteLink)) {
            openEShopWeb(siteLink);
        } else {
            openUrlInBrowser(siteLink);
        }

        // Runs after every branch, FAB ones included, and logs siteLink after any parameter was
        // added, so the label can differ from the raw advertisement link.
        sendRequest("eshop offer cards", "Learn more click", siteLink);
    }

    public final void setupMenu(ArrayList<EShopMenuItem> menuItems){
        // A new adapter replaces the old one each time menuItems emits, for example after
        // onBannersLoaded calls refreshMenu.
        ClickableItemsAdapter clickableItemsAdapter = new ClickableItemsAdapter(requireContext(),
                menuItems,
                this::onMenuItemClicked
        );
        binding.gridList.setAdapter(clickableItemsAdapter);
    }

    public final void openEShopWeb(String url) {
        Intent intent = new Intent(activity, EShopWebViewActivity.class);
        intent.putExtra("CONSUMER_E_SHOP_URL", url);
        startActivity(intent);
    }


    public final void setTitle(String title) {
        binding.header.setText(title);
    }

    public final void onBannersLoaded(List<EShopBadgesModelLocal> banners) {
        // A null or empty list keeps the plain menu from initViews; a non-empty one makes
        // refreshMenu take the branch that attaches banners.
        if (banners != null && banners.size() != 0) {
            viewModel.refreshMenu();
        }
    }

    public final void setupCarousel(List<EShopBulletInOffersModelLocal> bulletInOffersList) {
        // Null or empty results leave any adapter already set, so a later empty list does not
        // clear the view.
        if (bulletInOffersList != null && bulletInOffersList.size() != 0) {
            BulletInOffersAdapter adapter = new BulletInOffersAdapter(requireContext(), bulletInOffersList);
            binding.list.setAdapter(adapter);
        }
    }

    public final void setupOffers(List<AdvertisementModelLocal> advertisementModels) {
        if (advertisementModels != null && advertisementModels.size() != 0) {
            // This fragment is passed as the AdvertisementCallback, so card taps come back through
            // showAdvertisement.
            AdvertisementsAdapter adapter = new AdvertisementsAdapter(requireContext(), Glide.with(this), advertisementModels, this);
            binding.secondaryList.setAdapter(adapter);
        }
    }


    public final void initViews() {
        // Each load must come before its observe: loadOffers, loadBanners and loadCards replace
        // the LiveData field, so observing first would attach to the discarded placeholder, which
        // never emits.
        viewModel.loadOffers();
        viewModel.offers.observe(this.getViewLifecycleOwner(), this::setupOffers);

        // Runs before loadBanners, while banners is still the empty placeholder, so this first
        // menu has no banners; onBannersLoaded rebuilds it later.
        viewModel.refreshMenu();
        viewModel.menuItems.observe(this.getViewLifecycleOwner(), this::setupMenu);

        viewModel.loadBanners();
        viewModel.banners.observe(this.getViewLifecycleOwner(), this::onBannersLoaded);

        viewModel.loadTitle(
                LocaleHelper.loadLanguage(requireActivity())
        );
        viewModel.title.observe(this.getViewLifecycleOwner(), this::setTitle);

        viewModel.loadCards();
        viewModel.cards.observe(this.getViewLifecycleOwner(), this::setupCarousel);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both CustomerCallback and AdvertisementListener, or attaching
        // fails with a ClassCastException.
        try {
            listener = (CustomerCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnSuccessListener");
        }
        try {
            fabListener = (AdvertisementListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement fabCardListener");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.e_shop_menu_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (ScrollListBinding4) getBinding();

        if (activity != null) activity.showLoadingDialog();

        // Sets the customer type that every later load and URL getter reads. When not roaming, it
        // calls onAccountSelected2 directly.
        viewModel.loadCustomerInfo();
    }

    @Override
    public void onAccountSelected2(CustomerAccount selectedAccount) {
        // The loading dialog is hidden before the screen is built.
        if (activity != null) activity.hideLoading(null);

        // A null account, as passed when signed out, or one with no contracts leaves the flag at
        // false; it is stored before initViews so the first refreshMenu reads it.
        if (selectedAccount != null && selectedAccount.getContractsList() != null && !selectedAccount.getContractsList().isEmpty()) {
            final boolean hasPostpaid = AppUtils2.hasPrePaidContract(selectedAccount.getContractsList());
            viewModel.setHasPostpaid(hasPostpaid);
        }

        showToolbarTitle();

        initViews();

        // Runs last, so an argument url opens in a new activity on top of a screen that is already
        // built and observing.
        loadUrlFromArguments();
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Held in this fragment's own ViewModelStore and built by the presenter factory, so it
        // lives as long as the fragment, not the host activity.
        viewModel = new ViewModelProvider(getViewModelStore(), presenter).get(EShopViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }
}
