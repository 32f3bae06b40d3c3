/*
 * Declares content reads served from one CMS path, where the type query parameter selects what
 * comes back, such as labels, config, banners, country lists, plans, tariffs, vouchers and
 * notification texts. Most calls fix type in the path and take only the Access header. Calls with
 * a @QueryMap send the caller's entries alongside the fixed parameters. Retrofit resolves a
 * slash-prefixed path against the host root and a bare one against the base URL's path, so the two
 * forms here reach the same place only when the base URL has no path of its own.
 */
package lanmetec.duapp.splash.data.remote.service;

import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModelResponse;
import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModelV2Response;
import lanmetec.duapp.datamodels.models.allstar.norrovan.FlexiPackagesResponse;
import lanmetec.duapp.datamodels.models.config.ConfigRemoteResponse;
import lanmetec.duapp.datamodels.models.config.ErrorLogResponse;
import lanmetec.duapp.datamodels.models.content.ContentRemoteResponse;
import lanmetec.duapp.datamodels.models.country.CountryModelResponse;
import lanmetec.duapp.datamodels.models.crypto.CryptoConsentContentResponse;
import lanmetec.duapp.datamodels.models.disney.DisneyCheckResponse;
import lanmetec.duapp.datamodels.models.disney.DisneyEligibleRatePlans;
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response.ZenreRixResponse;
import lanmetec.duapp.datamodels.models.ixnotec.InzoneResponse;
import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotsResponseWrapper;
import lanmetec.duapp.datamodels.models.renveren.FiveGDevicesList;
import lanmetec.duapp.datamodels.models.mnmirenewal.banner.MNMIBannerResponse;
import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.postpaid.EnterprisePostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.prepaid.tourist.TouristRechargeBundleList;
import lanmetec.duapp.datamodels.models.pretopostmigration.PostpaidBundleResponse;
import lanmetec.duapp.datamodels.models.selfcare.enterprise.EnterpriseBundleResponse;
import lanmetec.duapp.datamodels.models.tariff.PrepaidInternationalRatesItems;
import lanmetec.duapp.datamodels.models.tariff.PrepaidInternationalRatesModel;
import lanmetec.duapp.datamodels.models.tariff.PrepaidTariffRateModel;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelNotificationContentResponse;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcs;
import lanmetec.duapp.datamodels.models.vouchers.VoucherResponse;
import lanmetec.duapp.datamodels.models.wcs.ErrorMessagesResponse;
import lanmetec.duapp.datamodels.models.wcs.FixedPlanSpeedResponse;
import lanmetec.duapp.datamodels.models.wcs.LabelResourceResponse;
import app.offers2.ResponseCharity;
import lanmetec.duapp.splash.data.local.models.ResponseDeactivationsService;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public interface CmsService {

    /**
     * No input but the header; the whole reply converts into CryptoConsentContentResponse.
     */
    @GET("/v2/cms/content?type=crypto-consent")
    Single<CryptoConsentContentResponse> getCryptoConsentContent(@Header("Access") boolean accessHeader);

    @GET("v2/cms/content?type=labels")
    Single<LabelResourceResponse> getStringResources(@Header("Access") boolean accessHeader);

    @GET("v2/cms/content?type=config")
    Single<ConfigRemoteResponse> getAppConfig(@Header("Access") boolean accessHeader);


    /**
     * Returns the same model as getCountries but asks for a different type and takes no extra
     * query entries.
     */
    @GET("v2/cms/content?type=getintercallcountries")
    Single<CountryModelResponse> getINTCountries(@Header("Access") boolean accessHeader);

    /**
     * Caller entries are appended after the fixed type; a type entry in the map would be sent as a
     * second type parameter rather than replacing this one.
     */
    @GET("/v2/cms/content?type=countries")
    Single<CountryModelResponse> getCountries(@QueryMap Map<String, String> requestparams, @Header("Access") boolean accessHeader);

    /**
     * The path carries no type, so the caller's map alone decides which content comes back.
     */
    @GET("v2/cms/content")
    Single<AdvertisementModelResponse> getAdvertisementsNew(@QueryMap Map<String, String> requestParams, @Header("Access") boolean accessHeader);

    /**
     * Same model as getAdvertisementsNew, but with the type fixed to banners.
     */
    @GET("v2/cms/content?type=banners")
    Single<AdvertisementModelResponse> getAdvertisements(@QueryMap Map<String, String> requestParams, @Header("Access") boolean accessHeader);

    /**
     * The reply is converted straight into a list rather than a wrapper model, so the body must be
     * a top-level array.
     */
    @GET("/v2/cms/content?type=flexicallingcountries")
    Single<ArrayList<PrepaidInternationalRatesItems>> getFlexiCountries(@QueryMap Map<String, String> requestParams, @Header("Access") boolean accessHeader);

    @GET("v2/cms/content?type=timeslots")
    Single<SlotsResponseWrapper> getAppointmentTimeSlots(
            @Header("Access") boolean accessHeader
    );

    @GET("v2/cms/content?type=inzoneareas")
    Single<InzoneResponse> getInzoneAreas(
            @Header("Access") boolean accessHeader
    );

    /**
     * Despite the name, this is a GET: the error details travel as query entries in params, next
     * to type=post.
     */
    @GET("v2/cms/content?type=post")
    Single<ErrorLogResponse> submitError(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader
    );

    /**
     * Open type like getAdvertisementsNew but parsed into the V2 model, so which model fits
     * depends on the type the caller passes.
     */
    @GET("v2/cms/content")
    Single<AdvertisementModelV2Response> getOfferAdvertisementsNew(@QueryMap Map<String, String> requestParams, @Header("Access") boolean accessHeader);


    @GET("v2/cms/content?type=fixedplans")
    Single<FixedPlanSpeedResponse> getFixedPlanSpeed(
            @Header("Access") boolean accessHeader
    );

    @GET("v2/cms/content?type=errors")
    Single<ErrorMessagesResponse> getErrorMessages(
            @Header("Access") boolean accessHeader
    );

    @GET("v2/cms/content?type=homewirelessplans")
    Single<ZenreRixResponse> getPlanForZenreRix(@Header("Access") boolean accessHeader);

    @GET("v2/cms/content?type=appcontentapi")
    Single<ContentRemoteResponse> getAppContent(@Header("Access") boolean accessHeader);

    /**
     * The consumer and enterprise plan details come from separate types into separate models.
     */
    @GET("v2/cms/content?type=con_upgrade_plan")
    Single<ConsumerPostPaidPlanDetails> getPostpaidPlanDetailsConsumer(
            @Header("Access") boolean accessHeader
    );

    @GET("v2/cms/content?type=ent_upgrade_plan")
    Single<EnterprisePostPaidPlanDetails> getPostpaidPlanDetailsEnterprise(
            @Header("Access") boolean accessHeader
    );

    @GET("v2/cms/content?type=upgradetopostpaid")
    Single<PostpaidBundleResponse> getPreToPostUpgradPlanDetails(
            @Header("Access") boolean accessHeader
    );

    /**
     * Caller entries such as filters are sent together with type=salesbanner.
     */
    @GET("/v2/cms/content?type=salesbanner")
    Single<MNMIBannerResponse> getMNMIBanner(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader
    );

    /**
     * Same pattern: fixed type plus caller entries, converted into VoucherResponse.
     */
    @GET("v2/cms/content?type=vouchers")
    Single<VoucherResponse> getVouchers(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader
    );

    /**
     * The customerCode argument goes out under the header name uid, not customerCode as in the
     * billing calls; null omits it.
     */
    @GET("/v2/cms/content?type=disneycheck")
    Single<DisneyCheckResponse> getDisneyCheck(
            @QueryMap Map<String, String> requestParams,
            @Header("Access") boolean accessHeader,
            @Header("uid") String customerCode
    );

    @GET("/v2/cms/content?type=charity")
    Single<ResponseCharity> loadCharityList(
            @Header("Access") boolean accessHeader
    );

    @GET("/v2/cms/content?type=tourist_plans")
    Single<TouristRechargeBundleList> getTouristPlans(@Header("Access") boolean accessHeader);

    @GET("/v2/cms/content?type=vas-deactivation-code")
    Single<ResponseDeactivationsService> loadDeactivationService(
            @Header("Access") boolean accessHeader
    );

    /**
     * Caller entries join the fixed prepaidtariff type, and the reply converts into
     * PrepaidTariffRateModel.
     */
    @GET("/v2/cms/content?type=prepaidtariff")
    Single<PrepaidTariffRateModel> getTariffPlans(
            @QueryMap Map<String, String> requestParams,

            @Header("Access") boolean accessHeader
    );



    /**
     * Same request shape as getTariffPlans, with a different type and result model.
     */
    @GET("/v2/cms/content?type=prepaidinternationalrates")
    Single<PrepaidInternationalRatesModel> getPrepaidInternationalRates(
            @QueryMap Map<String, String> requestParams,
            @Header("Access") boolean accessHeader
    );

    @GET("v2/cms/content?type=5Gdevices")
    Single<FiveGDevicesList> get5GDevicesList(
            @Header("Access") boolean accessHeader
    );

    /**
     * Consumer and enterprise flexi plans share FlexiPackagesResponse; only the type value
     * differs.
     */
    @GET("/v2/cms/content?type=consumerflexiplans")
    Single<FlexiPackagesResponse> getConFlexiPackages(
            @Header("Access") boolean accessHeader
    );

    @GET("/v2/cms/content?type=enterpriseflexiplans")
    Single<FlexiPackagesResponse> getEntFlexiPackages(
            @Header("Access") boolean accessHeader
    );

    @GET("v2/cms/content?type=enterprisebundles")
    Single<EnterpriseBundleResponse> getEnterpriseBundle(
            @Header("Access") boolean accessHeader
    );

    /**
     * Both this call and the update call below return PrisaVelWcs, and each takes its input as
     * query entries.
     */
    @GET("/v2/cms/content?type=nags_eligibility")
    Single<PrisaVelWcs> getPrisaVelNotifications(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader
    );

    /**
     * Although it updates campaign state by name, it is still a GET, with everything it needs in
     * params.
     */
    @GET("/v2/cms/content?type=nags_campaign_update")
    Single<PrisaVelWcs> getPrisaVelNotificationDelete(
            @QueryMap Map<String, String> params,
            @Header("Access") boolean accessHeader
    );

    /**
     * No input beyond the header; it returns the notification text content.
     */
    @GET("/v2/cms/content?type=notification")
    Single<PrisaVelNotificationContentResponse> getPrisaVelNotificationContent(
            @Header("Access") boolean accessHeader
    );

    @GET("/v2/cms/content?type=disneymatrix")
    Single<DisneyEligibleRatePlans> getEligibleRatePlansForDisney(
            @Header("Access") boolean accessHeader
    );

}
