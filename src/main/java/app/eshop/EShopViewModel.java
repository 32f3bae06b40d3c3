package app.eshop;

import device.ApiClient;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.eshop.adapters.EShopMenuItem;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.CallPlanGroup;

import app.base2.BaseViewModel;
import app.account.RepositoryFactory;

import app.offers2.EShopBadgesModelLocal;
import app.offers2.EShopBulletInOffersModelLocal;

import app.util2.AppUtils3;

public class EShopViewModel extends BaseViewModel {

    public LiveData<List<EShopBadgesModelLocal>> banners;
    public LiveData<List<AdvertisementModelLocal>> offers;
    public LiveData<List<EShopBulletInOffersModelLocal>> cards;
    public MutableLiveData<ArrayList<EShopMenuItem>> menuItems;
    public MutableLiveData<String> title;
    public String customerType;
    public boolean hasPostpaid;

    public String getCustomerType() {
        return customerType;
    }

    public EShopViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);

        offers = new MutableLiveData<>();
        banners = new MutableLiveData<>();
        cards = new MutableLiveData<>();
        title = new MutableLiveData<>();
        menuItems = new MutableLiveData<>();
        hasPostpaid = false;
    }

    public final ArrayList<EShopMenuItem> buildMenu() {
        // Without banners, the menu has no badges. With banners, each item gets the first matching
        // badge that is valid now, or null.
        if (banners.getValue() == null || banners.getValue().isEmpty()) {
            final ArrayList<EShopMenuItem> shopMenuItems = defaultMenuItems();

            final boolean isRoaming = ApiClient.getLocalRepository().getConfig().isRoaming();

            // The pre-to-post item, id 5, is always shown when not roaming. When roaming, it is
            // shown only if setHasPostpaid set the flag. The flag defaults to false, so a roaming
            // account that was never checked hides the item.
            if (isRoaming) {
                if (getHasPostpaid()) {
                    shopMenuItems.add(
                            new EShopMenuItem(
                                    5,
                                    R.string.prepaid_to_postpaid_title,
                                    R.string.prepaid_to_postpaid_description,
                                    R.drawable.ic_pre_to_post
                            )
                    );
                }
            } else {
                shopMenuItems.add(
                        new EShopMenuItem(
                                5,
                                R.string.prepaid_to_postpaid_title,
                                R.string.prepaid_to_postpaid_description,
                                R.drawable.ic_pre_to_post
                        )
                );
            }

            return shopMenuItems;
        } else {
            final ArrayList<EShopMenuItem> shopMenuItems = menuItemsWithOffers();

            final boolean isRoaming = ApiClient.getLocalRepository().getConfig().isRoaming();

            if (isRoaming) {
                if (getHasPostpaid()) {
                    shopMenuItems.add(
                            new EShopMenuItem(
                                    5,
                                    R.string.prepaid_to_postpaid_title,
                                    R.string.prepaid_to_postpaid_description,
                                    R.drawable.ic_pre_to_post,
                                    findBanner("pre_to_post")
                            )
                    );
                }
            } else {
                shopMenuItems.add(
                        new EShopMenuItem(
                                5,
                                R.string.prepaid_to_postpaid_title,
                                R.string.prepaid_to_postpaid_description,
                                R.drawable.ic_pre_to_post,
                                findBanner("pre_to_post")
                        )
                );
            }

            return shopMenuItems;
        }
    }

    public String getDevicesUrl(String language) {

        // Only "ar", in any case, selects the Arabic URL. Every other language falls back to
        // English.
        if (language.equalsIgnoreCase("ar")) {
            return getCustomerType().equalsIgnoreCase("enterprise") ?
                    CallPlanGroup.devicesEnterpriseUrlAr : CallPlanGroup.devicesUrlAr;
        } else {
            return getCustomerType().equalsIgnoreCase("enterprise") ?
                    CallPlanGroup.devicesEnterpriseUrlEn : CallPlanGroup.devicesUrlEn;
        }

    }

    public String getPostpaidUrl(String language) {
        if (language.equalsIgnoreCase("ar"))
            return getCustomerType().equalsIgnoreCase("enterprise") ?
                    CallPlanGroup.postpaidEnterpriseUrlAr : CallPlanGroup.postpaidUrlAr;
        else
            return getCustomerType().equalsIgnoreCase("enterprise") ?
                    CallPlanGroup.postpaidEnterpriseUrlEn : CallPlanGroup.postpaidUrlEn;

    }

    public String getPrepaidUrl(String language) {
        if (language.equalsIgnoreCase("ar")) {
            return getCustomerType().equalsIgnoreCase("enterprise") ?
                    CallPlanGroup.prepaidEnterpriseUrlAr : CallPlanGroup.prepaidUrlAr;
        } else {
            return getCustomerType().equalsIgnoreCase("enterprise") ?
                    CallPlanGroup.prepaidEnterpriseUrlEn : CallPlanGroup.prepaidUrlEn;
        }
    }

    public String getInternetTvUrl(String language) {
        if (language.equalsIgnoreCase("ar"))
            return getCustomerType().equalsIgnoreCase("enterprise") ?
                    CallPlanGroup.internetTvEnterpriseUrlAr : CallPlanGroup.internetTvUrlAr;
        else
            return getCustomerType().equalsIgnoreCase("enterprise") ?
                    CallPlanGroup.internetTvEnterpriseUrlEn : CallPlanGroup.internetTvUrlEn;

    }

    public String getZenreRixUrl(String language) {
        // Unlike the other getters, this URL never depends on the customer type.
        if (language.equalsIgnoreCase("ar"))
            return CallPlanGroup.zenreRixUrlAr;
        else
            return CallPlanGroup.zenreRixUrlEn;

    }

    public String getPrepaidToPostpaidUrl(String language) {
        if (language.equalsIgnoreCase("ar")) {
            return "https://shop.example/ar_AE/personal/s-postpaid-plans?contract=medium&minutes=national&view=upgrade";
        } else {
            return "https://shop.example/en/personal/s-postpaid-plans?contract=medium&minutes=national&view=upgrade";
        }
    }

    /**
     * Needs a non-null banner list. Returns the first banner whose id matches and that is valid
     * now, or null if there is none.
     */
    public final EShopBadgesModelLocal findBanner(String cardItemId) {
        return banners.getValue().stream().filter(
                eShopBadgesModelLocal -> isMatchingOffer(cardItemId, eShopBadgesModelLocal)
        ).findFirst().orElse(null);
    }

    public static boolean isMatchingOffer(String cardItemId, EShopBadgesModelLocal eShopBadgesModelLocalToMatch) {
        // The card item id is compared ignoring case. For example, "Devices" matches "devices".
        return eShopBadgesModelLocalToMatch.getCardItemId().equalsIgnoreCase(cardItemId)
                && AppUtils3.isNowBetween(
                eShopBadgesModelLocalToMatch.getValidityStartDate(),
                eShopBadgesModelLocalToMatch.getValidityEndDate()
        );
    }

    public final ArrayList<EShopMenuItem> defaultMenuItems() {
        return new ArrayList<>(Arrays.asList(
                new EShopMenuItem(
                        0,
                        R.string.devices_title,
                        R.string.devices_description,
                        R.drawable.ic_devices
                ),
                new EShopMenuItem(
                        1,
                        R.string.postpaid_title,
                        R.string.postpaid_description,
                        R.drawable.ic_postpaid
                ),
                new EShopMenuItem(
                        2,
                        R.string.prepaid_title,
                        R.string.prepaid_description,
                        R.drawable.ic_prepaid
                ),
                new EShopMenuItem(
                        3,
                        R.string.du_home_internet_and_tv_title,
                        R.string.du_home_internet_and_tv_description,
                        R.drawable.ic_home
                ),
                new EShopMenuItem(
                        4,
                        R.string.du_home_wireless_title,
                        R.string.du_home_wireless_description,
                        R.drawable.ic_home
                )
        ));
    }

    public final ArrayList<EShopMenuItem> menuItemsWithOffers() {
        return new ArrayList<>(Arrays.asList(
                new EShopMenuItem(
                        0,
                        R.string.devices_title,
                        R.string.devices_description,
                        R.drawable.ic_devices,
                        findBanner("devices")
                ),
                new EShopMenuItem(
                        1,
                        R.string.postpaid_title,
                        R.string.postpaid_description,
                        R.drawable.ic_postpaid,
                        findBanner("postpaid_plans")
                ),
                new EShopMenuItem(
                        2,
                        R.string.prepaid_title,
                        R.string.prepaid_description,
                        R.drawable.ic_prepaid,
                        findBanner("prepaid_plans")
                ),
                new EShopMenuItem(
                        3,
                        R.string.du_home_internet_and_tv_title,
                        R.string.du_home_internet_and_tv_description,
                        R.drawable.ic_home,
                        findBanner("internet_and_tv")
                ),
                new EShopMenuItem(
                        4,
                        R.string.du_home_wireless_title,
                        R.string.du_home_wireless_description,
                        R.drawable.ic_home,
                        findBanner("home_wireless")
                )
        ));
    }

    public void loadOffers() {
        // This replaces the offers LiveData instance instead of updating it. Observers attached
        // earlier stay on the old instance.
        offers = ApiClient.getAdvertisementRepository().getAdvertisements(getCustomerType());
    }

    public void loadBanners() {
        banners = ApiClient.getEShopRepository().getBadges(getCustomerType());
    }

    public void loadTitle(String language) {
        if (language.equalsIgnoreCase("ar")) {
            // The title reads the enterprise or consumer shop title from the local config. It
            // updates the same LiveData instance, so an existing observer still receives it.
            title.postValue(
                    getCustomerType().equalsIgnoreCase("enterprise") ?
                            ApiClient.getLocalRepository().getConfig().getEnterpriseShopTitleAr() :
                            ApiClient.getLocalRepository().getConfig().getShopTitleAr()
            );
        } else {
            title.postValue(
                    getCustomerType().equalsIgnoreCase("enterprise") ?
                            ApiClient.getLocalRepository().getConfig().getEnterpriseShopTitleEn() :
                            ApiClient.getLocalRepository().getConfig().getShopTitleEn()
            );
        }
    }

    public void loadCards() {
        cards = ApiClient.getEShopRepository().getBulletInOffers(getCustomerType());
    }

    public boolean getHasPostpaid() {
        return hasPostpaid;
    }

    public boolean isUrl(String link) {
        return AppUtils3.isAllowedUrl(link);
    }

    public void loadCustomerInfo() {
        customerType = ApiClient.getLocalRepository().getConfig().getCustomerType();
        // A null or empty customer type defaults to "consumer". This keeps the equalsIgnoreCase
        // calls on the customer type from failing.
        if (TextUtils.isEmpty(customerType)) {
            customerType = "consumer";
        }

        final boolean isRoaming = ApiClient.getLocalRepository().getConfig().isRoaming();

        if (isRoaming) {
            fetchAccounts();
        } else {
            getView2().onAccountSelected2(null);
        }
    }

    public void setHasPostpaid(boolean hasPostpaid) {
        this.hasPostpaid = hasPostpaid;
    }

    public void refreshMenu() {
        // Updates the same menuItems instance, so the observer attached in initViews keeps
        // receiving each rebuilt menu.
        menuItems.setValue(buildMenu());
    }
}
