/*
 * Converts each remote config dataset into the row type the local store keeps, with one method per
 * dataset. Each list method walks its input in order and returns a new list with one row per
 * remote item, so an empty input gives an empty list. toConfigModel builds the single config row
 * instead. The methods keep no state, so one instance can serve every call.
 */
package app.repository2;

import java.util.ArrayList;
import java.util.List;

import app.offers2.SubscriptionDetails;
import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModel;
import lanmetec.duapp.datamodels.models.config.Config;
import lanmetec.duapp.datamodels.models.country.CountryModel;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelNotificationRemote;
import lanmetec.duapp.datamodels.models.wcs.ErrorMessageRemote;
import lanmetec.duapp.datamodels.models.wcs.FixedPlanRemote;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.data.local.models.ErrorMessageLocal;
import lanmetec.duapp.splash.data.local.models.FixedPlanLocal;
import lanmetec.duapp.splash.data.local.models.PrisaVelNotificationLocal;

/**
 * Maps the remote config's datasets to the rows the local store keeps; the launch hands one to
 * the config sync repository with the offers mapper.
 */
public class ModelMapper {

    /**
     * The config row: each field holds the config value that ConfigSyncRepository compares it
     * with on the next sync (ads with startDate, countries with endDate, tiles with balance, ...),
     * and unit/unitLabel the promotion window that checkCachedDate tests.
     */
    public SubscriptionDetails toConfigModel(Config config) {
        // The arguments are positional and must follow the SubscriptionDetails constructor's
        // order. The null and false literals fill the fields that the config does not supply.
        return new SubscriptionDetails(config.getResourceLastChanged(), config.getAdsLastChanged(),
                config.getMccLastChanged(), config.getTilesLastChanged(), config.getErrorsLastChanged(),
                config.getConUpgradeLastChanged(), config.getEntUpgradeLastChanged(), null, null, null, null,
                false, false, false, false, null, null, false,
                config.getFixedPlanSpeedLastChanged(), config.getTvPackagesChanged(),
                config.getQueryAccumualationUsage(), config.getMsisdn_query(), config.getNagsLastChanged(),
                config.getEShopBadgesLastChanged(), config.getEShopOffersLastChanged(),
                config.getEShopToolbarConfigLastChanged(), config.getTechnicianTimeslotPreference(),
                config.getFifaPromoStart(), config.getFifaPromoEnd(), config.getConFlexiPackagesChanged(),
                config.getEntFlexiPackagesChanged());
    }

    public List<ErrorMessageLocal> toErrorMessages(List<ErrorMessageRemote> remotes) {
        // A null input list makes the for-each throw NullPointerException. Duplicate keys are not
        // merged and become separate rows.
        List<ErrorMessageLocal> list = new ArrayList<>();
        for (ErrorMessageRemote remote : remotes) {
            // Each row keeps the key with both its English and Arabic texts.
            // DisneyCheckService.getErrorMessage later picks between them by the current language.
            list.add(new ErrorMessageLocal(remote.getErrorKey(), remote.getErrorEn(), remote.getErrorAr()));
        }
        return list;
    }

    public List<FixedPlanLocal> toFixedPlans(List<FixedPlanRemote> remotes) {
        List<FixedPlanLocal> list = new ArrayList<>();
        for (FixedPlanRemote remote : remotes) {
            // Each row holds one product id with its speed.
            list.add(new FixedPlanLocal(remote.getProdID(), remote.getSpeed()));
        }
        return list;
    }

    /** Each row is stored under the given customer type, which is also its delete key. */
    public List<AdvertisementModelLocal> toAdvertisementLocals(List<AdvertisementModel> remotes, String customerType) {
        List<AdvertisementModelLocal> list = new ArrayList<>();
        for (AdvertisementModel remote : remotes) {
            // Fields the remote model does not supply are filled with null or 0. customerType goes
            // into its fixed position among them.
            list.add(new AdvertisementModelLocal(remote.getAdvertisementId(), remote.getTitle(), remote.getTitleArabic(),
                    remote.getSubTitle(), remote.getSubTitleArabic(), remote.getImagePath(), remote.getPosition(), null,
                    remote.getIsActive(), 0, null, null, 0, remote.getExternalLink(), remote.getExternalLinkArabic(),
                    customerType, remote.getSegment(), null, remote.getTitleColor(), null, null));
        }
        return list;
    }

    public List<CountryModelLocal> toCountryLocals(List<CountryModel> remotes) {
        List<CountryModelLocal> list = new ArrayList<>();
        for (CountryModel remote : remotes) {
            // The friend-and-family flag is stored as an int: true becomes 1 and false becomes 0.
            list.add(new CountryModelLocal(remote.getCountryEn(), remote.getCountryAr(), remote.getMCC(), remote.getZone(),
                    remote.getCountryCode(), remote.getGCC(), remote.getOperator(), remote.getICC(),
                    remote.getFriendAndFamily() ? 1 : 0, remote.getmCCMNC()));
        }
        return list;
    }

    /** The notification key becomes the row's vodId; the nag styling fields stay empty. */
    public List<PrisaVelNotificationLocal> toPrisaVelNotifications(List<PrisaVelNotificationRemote> remotes) {
        List<PrisaVelNotificationLocal> list = new ArrayList<>();
        for (PrisaVelNotificationRemote remote : remotes) {
            // getKey fills the first slot, which is the vodId that PlanItem later reads back
            // through getVodId.
            list.add(new PrisaVelNotificationLocal(remote.getKey(), remote.getHeaderEn(), remote.getHeaderAr(),
                    remote.getContentEn(), remote.getContentAr(), remote.getButtonEn(), remote.getButtonAr(),
                    remote.getImage(), remote.getCtaEn(), remote.getCtaAr(), remote.getUrlEn(), remote.getUrlAr(),
                    remote.getSegment(), remote.getDiscount(), null, null, null, null, null));
        }
        return list;
    }
}
