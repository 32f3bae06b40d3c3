/*
 * Holds the relative request paths for the app's remote data layer, grouped into nested interfaces
 * by feature, so a caller writes a path such as RemoteApiEndPoints.CmsApi.GET_LABELS. Every member
 * is an interface field, so Java makes each one public, static and final. Nothing here holds
 * state, builds a full URL or needs any call order. The strings are compile-time constants, and
 * the compiler copies them into every class that reads them, so a changed value only takes effect
 * in a caller after that caller is recompiled. Paths come in two shapes, with and without a
 * leading slash, and many CMS paths already carry a query string.
 */
package lanmetec.duapp.splash.data.remote;

/**
 * Declares no members of its own; the outer class only serves as a namespace for the nested
 * interfaces.
 */
public class RemoteApiEndPoints {

    /**
     * Interfaces nested in a class are implicitly static, so RelocationApi.SERVICES_RELOCATION is
     * read without any RemoteApiEndPoints instance.
     */
    public interface RelocationApi{
        String SERVICES_RELOCATION                          = "/v2/services/relocation";
    }

    /**
     * Most members address the same content path and select the content through the type query
     * parameter already inside the string, for example ?type=labels in GET_LABELS. A caller that
     * needs extra parameters must join them with & rather than a second ?, or the type value would
     * become something like labels?lang=en.
     */
    public interface CmsApi {

        /**
         * Starts with a slash while the next constant does not, so the two forms are different
         * strings: code that compares or joins paths textually treats /v2/cms/content and
         * v2/cms/content as distinct.
         */
        String GET_ELIGIBLE_NAGS                            = "/v2/cms/content?type=nags_eligibility";
        String GET_APPOINTMENT_TIME_SLOTS                   = "v2/cms/content?type=timeslots";
        String GET_FIXED_PLANS                              = "v2/cms/content?type=fixedplans";
        String GET_ERRORS                                   = "v2/cms/content?type=errors";
        String GET_LABELS                                   = "v2/cms/content?type=labels";
        String GET_UPGRADE_TO_POSTPAID                      = "v2/cms/content?type=upgradetopostpaid";
        String GET_VOUCHERS                                 = "v2/cms/content?type=vouchers";
        String GET_BANNERS                                  = "v2/cms/content?type=banners";
        String GET_APP_CONTENT                              = "v2/cms/content?type=appcontentapi";
        String GET_POST_ERROR                               = "v2/cms/content?type=post";
        String GET_NAGS_CAMPAIGN_UPDATE                     = "/v2/cms/content?type=nags_campaign_update";
        String GET_CHARITY_LIST                             = "/v2/cms/content?type=charity";
        String GET_APP_CONFIG                               = "v2/cms/content?type=config";
        String GET_IN_ZONE_AREAS                            = "v2/cms/content?type=inzoneareas";
        String GET_OTT_BENEFITS                             = "v2/cms/content?type=ottservices";
        String GET_ENTERPRISE_BUNDLES                       = "v2/cms/content?type=enterprisebundles";
        String GET_5G_DEVICES                               = "v2/cms/content?type=5Gdevices";
        String GET_FAMILY_ADDONS                            = "v2/cms/content?type=familyAddons";
        String GET_USAGE_RESTRICTION_APPS                   = "v2/cms/content?type=familyoffer";
        String GET_HOME_WIRELESS_PLAN                       = "v2/cms/content?type=homewirelessplans";
        String GET_INT_COUNTRIES                            = "v2/cms/content?type=getintercallcountries";
        String GET_ENTERPRISE_UPGRADE_PLAN_POSTPAID         = "v2/cms/content?type=ent_upgrade_plan";
        String GET_CONSUMER_UPGRADE_PLAN_POSTPAID           = "v2/cms/content?type=con_upgrade_plan";
        String GET_PREPAID_INTERNATIONAL_RATES              = "/v2/cms/content?type=prepaidinternationalrates";
        String GET_COUNTRIES                                = "/v2/cms/content?type=countries";
        String GET_TARIFF_RATES                             = "/v2/cms/content?type=prepaidtariff";
        String GET_CON_FLEXI_PACKAGES                       = "/v2/cms/content?type=consumerflexiplans";
        String GET_ENT_FLEXI_PACKAGES                       = "/v2/cms/content?type=enterpriseflexiplans";
        String GET_MNMI_BANNER                              = "/v2/cms/content?type=salesbanner";
        String GET_FLEXI_COUNTRIES                          = "/v2/cms/content?type=flexicallingcountries";
        String GET_DISNEY_ELIGIBILITY                       = "/v2/cms/content?type=disneymatrix";
        String GET_CHECK_DISNEY                             = "/v2/cms/content?type=disneycheck";
        String GET_TOURIST_PLANS                            = "/v2/cms/content?type=tourist_plans";
        String GET_NOTIFICATION_CONTENT                     = "/v2/cms/content?type=notification";
        String GET_CRYPTO_CONSENT_CONTENT                   = "/v2/cms/content?type=crypto-consent";
        String GET_HW_MIGRATION_CODE                        = "/v2/cms/content?type=hwmigrationitemcode";
        /**
         * Unlike the other members it carries no type parameter, so the caller must supply the
         * whole query itself; appending ?type=banners would give exactly the string held by
         * GET_BANNERS.
         */
        String GET_BANNERS_NEW                              = "v2/cms/content";
    }

    public interface PrepaidContractAPI{
        /**
         * The version segment is part of the literal, so moving this endpoint to another version
         * means editing the string here, and callers pick it up only after recompiling.
         */
        String DEACTIVATION_PREPAID_CONTRACT                = "/v1/prepaidcancellation/deativatePrepaidContract";
    }

    public interface NotificationApi {

        /**
         * The grouping follows the feature, not the server prefix: this interface holds a
         * v2/notifications path next to two v1/fcmpn paths.
         */
        String NOTIFICATIONS_NOTIFICATION                   = "/v2/notifications/notification";
        String NOTIFICATIONS_REGISTER                       = "/v1/fcmpn/register";
        String NOTIFICATIONS_LINKED_ACCOUNT                 = "/v1/fcmpn/linkaccount";
    }

    public interface AccountsApi {

        String ACCOUNTS_REPORT                              = "/v2/accounts/report";
        String ACCOUNTS_LINK                                = "/v2/accounts/link";
        String ACCOUNTS_DE_LINK                             = "/v2/accounts/delink";
        String ACCOUNTS_DOCUMENT                            = "/v2/accounts/document";
        /**
         * Although grouped with the accounts paths, this is a CMS content request selected by
         * type=report_account, the same form as the CmsApi members.
         */
        String REPORT_ACCOUNT_REASON_CMS                    = "/v2/cms/content?type=report_account";
    }

    public interface UsageApi {

        /**
         * Every member here omits the leading slash. Under standard URL reference resolution, a
         * path without one is appended to the base URL's directory, while a path starting with a
         * slash replaces the base's whole path; which rule applies depends on how the caller joins
         * the path to its base.
         */
        String USAGE_PREPAID                                = "v2/usage/prepaid";
        String USAGE_DATA                                   = "v2/usage/data";
        String USAGE_RECHARGE_HISTORY                       = "v2/usage/recharge-history";
        String USAGE_NOTIFICATION_THRESHOLDS                = "v2/usage/notification-thresholds";
        String USAGE_POSTPAID_BUNDLES                       = "v2/usage/postpaidbundle";
        /**
         * BundlesApi.USAGE_PREPAID_BUNDLE holds the same path with a leading slash, so the two
         * constants are not equal strings, even though they name the same route.
         */
        String USAGE_PREPAID_BUNDLES                        = "v2/usage/velrovia";
        String USAGE_CURRENT_BUNDLES                        = "v2/usage/currentbundles";
    }

    public interface BillingApi {

        String BILLINGS_DOCUMENTS                           = "/v2/billings/documents";
        String BILLINGS_BALANCE                             = "/v2/billings/balance";
        String BILLINGS_INTERACTIVE_BILL                    = "/v2/billings/getibbill";
        /**
         * The enterprise variant is its own path, getibentbill, not a parameter on getibbill, so
         * the caller has to pick one of the two constants.
         */
        String BILLINGS_INTERACTIVE_BILL_ENT                = "/v2/billings/getibentbill";
        String BILLINGS_BILL_PDF                            = "/v2/billings/billpdf";
        String BILLINGS_BILL_XML                            = "/v2/billings/billxml";
    }

    public interface ContractApi {

        String CONTRACT_EXTD_INFO                           = "/v2/contracts/getExtdContractInfo";
        String CONTRACT_SERVICE                             = "/v2/contracts/service";
        /**
         * The voicespampolicy members come in pairs over the same two resources: Manage and Query
         * for the DNCRDNOR registry, and Manage and Query for marketing preferences.
         */
        String CONTRACT_MANAGE_DNCRDN                       = "/v1/voicespampolicy/ManageDNCRDNORRegistry";
        String CONTRACT_MANAGE_MARKETING_PREF               = "/v1/voicespampolicy/ManageMarketingPreferences";
        String CONTRACT_QUERY_DNCRDN                        = "/v1/voicespampolicy/QueryDNCRDNORRegistry";
        String CONTRACT_QUERY_MARKETING_PREF                = "/v1/voicespampolicy/QueryMarketingPreferences";
        String CONTRACT_HOME_LTE_SIM_SWAP                   = "/v2/services/manageSimSwap";
        String CONTRACT_GET_5G_ELIGIBILITY                  = "/v2/services/5gEligibility";
        /**
         * Unlike its neighbours, this path has no leading slash, so it follows the other joining
         * rule described for UsageApi.
         */
        String CONTRACT_VIEW_BLACK_POINTS                   = "v1/voicespampolicy/ViewBlackPoints";
        /**
         * The paths from here to the end of the interface share the /v3/BelmeTra prefix. Create,
         * update, get-status and location calls are separate endpoints, so whatever order a flow
         * invokes them in is decided by the callers, not here.
         */
        String CONTRACT_BELMETRA_AUTH_TALTANOR               = "/v3/BelmeTra/belmetra_auth_taltanor";
        String CONTRACT_PERFORM_E_SIM_SWAP_ELIGIBILITY      = "/v3/UaePass/performESIMSwapEligibility";
        String CONTRACT_UPDATE_ESIM_SWAP_ORDER_STATUS       = "/v3/UaePass/updateSIMSwapOrderStatus";
        String CONTRACT_CREATE_ESIM_SWAP_ORDER              = "/v3/UaePass/createSIMSwapOrder";
        String CONTRACT_GET_ESIM_SWAP_ORDER_STATUS          = "/v3/UaePass/getESimOMPOrder";
        String CONTRACT_UPDATE_ESIM_PERSIST_SIM_SWAP_LOCATION = "/v3/UaePass/persistSimSwapLocation";

    }

    /**
     * The grouping here does not follow the server prefix: oauth, users, customers and BelmeTra
     * paths sit together in one interface.
     */
    public interface UsersApi {

        String OTP_SEND                                     = "v2/users/otpsend";
        String OTP_VERIFY                                   = "v2/users/otpverify";
        String OAUTH_AUTHENTICATE                           = "v1/oauth/authentication";
        String INVALIDATE_TOKEN                             = "/v1/oauth/invalidate-token";
        String FORGOT_PASSWORD                              = "v2/users/forgot-password";
        String USERS_PASSWORD                               = "v2/users/password";
        String USERS_USERNAME                               = "v2/users/username";
        /**
         * The _v2 suffix is part of the path, so this unsuffixed constant always sends the _v2
         * endpoint, while the _v3 one below is a separate constant.
         */
        String SWITCH_TO_BAU_ACCOUNT                        = "v1/oauth/switchToBAUAccount_v2";
        String SWITCH_TO_BAU_ACCOUNT_V3                     = "v1/oauth/switchToBAUAccount_v3";
        String CUSTOMERS_VALIDATE_MNMI_RENEWAL_ACCESS_2 = "v2/customers/validateMNMIRenewalAccess2";
        String UAE_PASS_RENEWAL_MNMI_AUTHENTICATE = "v3/BelmeTra/belmetra_auth";
        String UAE_PASS_RENEWAL_PENDING_REQUEST = "v3/UaePass/UAEPASSPendingRequest";
        /**
         * These two BelmeTra paths use v2 while the others in this interface use v3; the version is
         * fixed in each literal.
         */
        String UAE_PASS_GET_CUSTOMER_INFO = "/v2/BelmeTra/getcustomerinfo_v2";
        String UAE_PASS_GET_CONTRACT_DETAILS = "/v2/BelmeTra/getcontractdetails_v2";
        String UAE_PASS_REJECTION_REASON = "/v3/UaePass/getUaePassRejectionReason";
        String UAE_PASS_RENEWAL_NOTIFICATION = "/v3/UaePass/notification";
        String UAE_PASS_RENEWAL_RESULT = "/v3/UaePass/polling";
        String DELETE_ACCOUNT_SERVICE                              = "/v2/users/deleteUserAccount";
        String UAE_PASS_FACE_ID_VERIFICATION                        = "/v3/BelmeTra/belmetra_faceID_verification";
        String GENERATE_TOKEN_FOR_LINKED_ACCOUNT                    = "v1/oauth/generate-token-linked-account";
    }

    public interface CustomerApi {
        String CUSTOMERS_CUSTOMER                           = "/v2/customers/customer";
        String CUSTOMERS_INFO                               = "v2/customers/info";
        String CUSTOMERS_IDENTIFICATION_MSISDN              = "/v2/customers/identification-msisdn";
        String CUSTOMERS_IDENTIFICATION_DOCUMENT            = "/v2/customers/identification-document";
        String CUSTOMERS_IDENTIFICATION_STATUS              = "/v2/customers/identification-status";
        String CUSTOMERS_LANGUAGE                           = "v2/customers/language";
        String CUSTOMERS_EMAIL_VERIFICATION                 = "/v2/customers/email-verification";
        String CUSTOMERS_CUSTOMER_CREDIT_LIMIT_INFO         = "/v2/customers/customerCreditLimitInfo";
        String CUSTOMERS_CREDIT_LIMIT_UPDATE_REQ            = "/v2/customers/creditLimitUpdateReq";
        String CUSTOMERS_MANAGE_PROFILE_INFO                = "/v2/customers/manageCustomerProfileInfo";
        /**
         * Despite its place in CustomerApi, this is a CMS content request with
         * type=vas-deactivation-code, not a /v2/customers path.
         */
        String DEACTIVATION_SERVICE                         = "/v2/cms/content?type=vas-deactivation-code";
        String CUSTOMERS_UPLOAD_MNMI_DOCUMENT_ACCESS_REQUEST_2 = "/v2/customers/uploadMNMIDocumentAccessRequest2";
        /**
         * Holds exactly the same string as CUSTOMERS_MANAGE_PROFILE_INFO, so both names reach the
         * same path; editing only one of them makes them differ.
         */
        String CUSTOMERS_MANAGE_CUSTOMER_PROFILE_INFO = "/v2/customers/manageCustomerProfileInfo";
        /**
         * The customerinfo and trouble-tickets prefixes differ from the customers prefix used by
         * the rest of this interface.
         */
        String CUSTOMER_INFO_CUSTOMER = "/v2/customerinfo/customer";
        String TROUBLE_TICKET_GET_TT_INFO = "/v2/trouble-tickets/getTTInfo";
        String CUSTOMERS_MASKED_V2 = "/v2/customers/loadCustomerMasked_v2";
    }

    public interface PaymentApi {
        /**
         * Payment paths under v2, v3 and v4 coexist. PAYMENTS_PAYMENT and PAYMENT_URL both end in
         * payments/payment, but they are v2 and v4 respectively, and only the second has a leading
         * slash.
         */
        String PAYMENTS_PAYMENT                             = "v2/payments/payment";
        String PAYMENT_URL                                  = "/v4/payments/payment";
        String GET_GATEWAY_MERCHANT_DETAILS                 = "/v4/payments/gatewayMerchantDetails";
        String PROCESS_WALLET_PAYMENT                       = "/v4/payments/processWalletPayment";
        String PAYMENTS_FRIEND_V2                           = "v2/payments/addFriend_v2";
        String PAYMENTS_REMOVE_FRIEND                       = "v2/payments/friend";
        String PAYMENTS_RECURRING                           = "v2/payments/recurring";
        String PAYMENTS_HISTORY                             = "v2/payments/history";
        String PAYMENTS_CREDIT_CARD                         = "v2/payments/creditcard";
        String PAYMENTS_MIGS_URL                            = "v2/payments/migsurl";
        String PAYMENTS_SUBSCRIBED                          = "v2/payments/subscribed";
        String PAYMENTS_BIOMETRIC                           = "v2/payments/biometric";
        String DELETE_CARD                                  = "/v4/payments//deleteCard";
        String PAYMENTS_GET_VPC_MERCHANT_ID                 = "v3/payments/getvpcmerchantid";
        String PAYMENTS_GET_CRYPTO_URL                      = "v1/triplea/getCryptoUrl";
        String AUTHENTICATION_SETUP                          = "/v4/payments/authenticationSetup";
        String CONFIRM_OTP                             = "/v4/payments/paymentAfterStepUp";
    }

    public interface CaldaDorAPI{
        /**
         * All three paths sit under /v4/payments, the same prefix as PaymentApi's v4 members,
         * although they are kept in their own interface.
         */
        String ACTIVATE_AUTO_RECHARGE                       = "/v4/payments/addRecurringPaymentWithFriend";
        String UPDATE_AUTO_RECHARGE                         = "/v4/payments/updateRecurringPayment";
        String DEACTIVATE_AUTO_RECHARGE                     = "/v4/payments/deleteRecurringPaymentWithFriend";
    }

    public interface ServicesApi {
        /**
         * BundlesApi also declares a field named SERVICES_BUNDLE, with a leading slash. A class
         * that implements both interfaces, or statically imports both on demand, gets a compile
         * error on the bare name and has to qualify it.
         */
        String SERVICES_ASSET                      = "v2/services/asset";
        String SERVICES_ROAMING_IR                          = "/v2/services/roaming-ir";
        String SERVICES_RATE_PLAN                           = "v2/services/rateplan";
        String SERVICES_VAS                                 = "v2/services/vas";
        String SERVICES_SERVICE                             = "v2/services/service";
        String SERVICES_BUNDLE                              = "v2/services/bundle";
        String SERVICES_QUERY_ACCUMULATION_USAGE            = "/v2/services/queryAccumulationUsage";
        String SERVICES_QUERY_CDR                           = "/v2/services/queryCDR";
        String SERVICES_VAS_REFUND                           = "v2/services/VASRefundRequest";
        String SERVICES_ZENRERIX_MIGRATION               = "v2/services/HomeWirelessMigration";
        String SERVICE_MANAGE_RECHARGE                              = "v2/services/manageRecharge";
        String SERVICES_SERVICE_STATUS                      = "/v2/services/service-status";
        String SERVICES_CHANGE_RATE_PLAN                    = "v2/services/changeRatePlan";
        String SERVICES_ORDER_STATUS                        = "v2/services/order-status";
        String SERVICES_CONTACT_NUMBER_VALIDATE                          = "v2/services/contactnumbervalidate";
        String SERVICES_GET_CRM_ACCOUNT                          = "v2/services/getCRMAccount";
        String SERVICES_GET_QUERY_ORDER_DETAILS                          = "v2/services/getQueryOrderDetails";
        String SERVICES_CANCELLATION_REQUEST                              = "v2/services/serviceCancellationRequest";
    }

    public interface RoamingAPI {
        /**
         * These paths carry no version segment and start directly with roaming-and-refund, unlike
         * the vN-prefixed paths elsewhere.
         */
        String DEACTIVATE_ROAMING_SERVICE                   = "roaming-and-refund/deactivateRoamingService";
        String GET_ROAMING_STATUS                           = "roaming-and-refund/getRoamingStatus";
        String REQUEST_REFUND_SERVICE                       = "roaming-and-refund/requestRefund";
    }


    public interface OffersApi {
        String OFFERS_RATE_PLAN                             = "v2/offers/rateplan";
        String OFFERS_VOUCHER                               = "v2/offers/voucher";
        String OFFERS_ROAMING_BUNDLE                        = "v2/offers/roaming-bundle";
        /**
         * The campaign paths put the version after the service name, as in
         * postpaidspecialeventcampaign/v1, which reverses the vN-first order used by the other
         * members of this interface.
         */
        String OFFERS_GET_POSTPAID_CAMPAIGN_OFFER           = "postpaidspecialeventcampaign/v1/queryPostpaidCampaignOffer";
        String OFFERS_GET_PREPAID_CAMPAIGN_OFFER            = "prepaidspecialeventcampaign/v1/queryPrepaidCampaignOffer";
        String SUBSCRIBE_MONTH_CAMPAIGN_OFFER               = "prepaidspecialeventcampaign/v1/joinPrepaidCampaignOffer";
        String SUBSCRIBE_MONTH_CAMPAIGN_OFFER_POSTPAID      = "postpaidspecialeventcampaign/v1/joinPostpaidCampaignOffer";
        String OFFERS_ELIGIBLE_TARGET_RATE_PLAN             = "v2/offers/eligibletargetplan";
        String OFFERS_JOIN_SUITABLE_CAMPAIGN                = "v2/offers/joinSuitableCampaign";
        /**
         * The _v2 variants are distinct endpoints kept beside the unsuffixed ones, both under
         * v2/offers, so a caller selects the variant by constant.
         */
        String OFFERS_JOIN_SUITABLE_CAMPAIGN_V2             = "v2/offers/joinSuitableCampaign_v2";
        String OFFERS_SUITABLE_CAMPAIGNS                    = "v2/offers/suitableCampaigns";
        String OFFERS_SUITABLE_CAMPAIGNS_V2                 = "v2/offers/suitableCampaigns_v2";
        String OFFERS_MANAGE_ACQUISITION                    = "v2/offers/manageAcquisitionOffers";
        String OFFERS_GET_ACQUISITION                       = "v2/offers/getAcquisitionOffers";

    }

    public interface CommitmentApi {

        /**
         * These members are named with the SERVICES_ prefix and point at /v2/services paths, yet
         * they are grouped under CommitmentApi.
         */
        String SERVICES_ACTIVE_OFFERS                       = "/v2/services/activeOffer";
        String SERVICES_GET_ACTIVE_OFFERS                   = "/v2/services/getActiveOffers";
        String SERVICES_VIEW_POST_RENEWAL_OFFERS            = "/v2/services/ViewPostRenewalOffers";
    }
    public interface BundlesApi {

        String SERVICES_BUNDLE                              = "/v2/services/bundle";
        String OFFERS_GET_ELIGIBLE_PREPAID_BUNDLES          = "/v2/offers/getEligiblePrepaidBundles";
        String USAGE_PREPAID_BUNDLE                         = "/v2/usage/velrovia";
        String SERVICES_GET_PREPAID_SETTINGS                = "/v2/services/getPrepaidSettings";
        String SERVICES_MANAGE_PREPAID_LINE                 = "/v2/services/managePrepaidLine";
        String SERVICES_GET_ADD_ONS                         = "/v2/services/getAddons";
        String SERVICES_MANAGE_ADD_ONS                      = "/v2/services/manageAddon";
        /**
         * Holds the same string as TvServiceApi.CMS_CATALOG. Its query already has two parameters,
         * type=catalog and subType=api, joined with &.
         */
        String PREPAID_BUNDLES_CATALOG_CMS                  = "/v2/cms/content?type=catalog&subType=api";
        /**
         * Has no leading slash, unlike the rest of this interface.
         */
        String ELIGIBLE_FLEXI_FLAVOR                            = "v2/services/eligibleFlexiFlavor";
        String SERVICES_VALIDATE_APP_ACCESS_REQUEST         = "/v2/services/ValidateAppAccessRequest";
        String SERVICES_APP_EXT_ACCESS                      = "/v2/services/requestAppExtAccess";
    }

    public interface PostpaidServicesApi {

        String SERVICES_CALL_ME_BACK_REQUEST                = "/v2/services/createCallMeBackRequest";
        String SERVICES_INQUIRE_ROAMING_STATUS              = "v2/services/inquireRoamingStatus";
    }

    public interface FindUsApi {

        /**
         * The three members differ only in the type value of the CMS content request; none starts
         * with a slash.
         */
        String SHOPS                                        = "v2/cms/content?type=shops";
        String MACHINES                                     = "v2/cms/content?type=machines";
        String WIFI                                         = "v2/cms/content?type=wifi";
    }

    public interface EshopApi {
        /**
         * Like FindUsApi, these are CMS content requests that differ only in their type value.
         */
        String ESHOP_OFFERS                                 = "v2/cms/content?type=eshop_offers";
        String ESHOP_BADGES                                 = "v2/cms/content?type=eshop_badges";
        String ESHOP_TOOLBAR_CONFIG                         = "v2/cms/content?type=toolbar_config";
    }

    public interface OttSpecialOffersApi {
        /**
         * The get and manage calls for OTT services use two separate paths rather than one path
         * with different methods or parameters.
         */
        String GET_OTT_OFFERS                                   = "v2/services/getOTT";
        String MANAGE_OTT_SERVICES                              = "v2/services/manageOTT";
    }

    public interface FireBaseApi {
        String GET_FIREBASE_INFO = "/v1/firebasemanagement/GetFirebaseInfo_v1";

    }

    public interface ChatbotApi{
        String GET_ENCODE_API = "v1/chatbot_util/encode";
    }

    public interface ManageMarketApi {
        String MANAGE_MARKETING_SENDER = "v1/managemarketingsenders/manageMarketingSenders";

    }

    public interface CommonApi {

        /**
         * Both common paths are v1 and have no leading slash.
         */
        String COMMON_LOG                                   = "v1/common/log";
        String EMAIL                                        = "v1/common/email";

    }

    public interface ServiceManagementAPI {
        /**
         * All members share the v2/offers prefix, and each selects its operation by the final path
         * segment alone.
         */
        String OOC_ELIGIBILITY                                  = "v2/offers/OCCeligibility";
        String OCC_PROFILE                                      = "v2/offers/OCCprofile";
        String OCC_ADVANCE_STATUS                               = "v2/offers/OCCadvancestatus";
        String OCC_ADVANCE                                      = "v2/offers/OCCadvance";
        String OCC_HISTORY                                      = "v2/offers/OCChistory";
    }

    public interface CoExIgniteBauApi {
        String HAS_ID_RENEWAL                               = "v2/customers/hasIdRenewal";
    }


    public interface NgilApi {
        /**
         * Holds a single GraphQL path. The requested operation is carried in the GraphQL query the
         * caller sends, not in a separate path per operation.
         */
        String GET_GRAPH_QL_API                             = "ngil/v4/graphql";
    }

    public interface FamilyOffersApi {
        /**
         * Every path is v3/offers with a lowercase final segment. Query and write calls are split:
         * queryservicerules pairs with manageservicerules, and querysubscriberinfoext pairs with
         * updatesubscriberinfoext.
         */
        String GET_ELIGIBLE_LINE                            = "/v3/offers/getEligibleFamilyOfferLine";
        String VALIDATE_HEAD                                = "/v3/offers/validateheadaccess";
        String MANAGE_SERVICE_RULES                         = "/v3/offers/manageservicerules";
        String MANAGE_CONTRACT_INFO                         = "/v3/offers/manageextcontractinfo";
        String UPDATE_SUBSCRIBER_INFO                       = "/v3/offers/updatesubscriberinfoext";
        String MANAGE_CIRCLE                               = "/v3/offers/managefamilycircle";
        String QUERY_SERVICE_RULES                         = "/v3/offers/queryservicerules";
        String QUERY_SUBSCRIBER_INFO                       = "/v3/offers/querysubscriberinfoext";
    }



    public interface TvServiceApi {
        String TV_CHANNELS                                          = "v1/tv/channels";
        String TV_PACKAGES                                          = "v1/tv/packages";
        String TV_SUBSCRIBE_PACKAGES                                = "v1/tv/subscribePackages";
        /**
         * Like CmsApi.GET_BANNERS_NEW, this path carries no type parameter, so the caller adds the
         * query; CMS_CATALOG below already carries a full query.
         */
        String CMS_CONTENT                                          =  "v2/cms/content";
        String CMS_CATALOG                                          =  "/v2/cms/content?type=catalog&subType=api";
    }

    public interface QuickAccessApi {
        /**
         * All three paths are v1/quickaccess and have no leading slash; validate, details and
         * refresh are separate endpoints.
         */
        String QUICK_ACCESS_VALIDATE = "v1/quickaccess/validate";
        String QUICK_ACCESS_DETAILS = "v1/quickaccess/details";
        String QUICK_ACCESS_REFRESH = "v1/quickaccess/refresh";
    }

    public interface Registration {
        String CREATE_ACCOUNT = "/v1/customerRegistration/createAccount";
        String CREATE_CIAM_ACCOUNT = "/v1/customerRegistration/createCIAMAccount";
        /**
         * These OTP paths are separate from UsersApi.OTP_SEND and OTP_VERIFY, which live under
         * v2/users. SEND_OTP and RE_SEND_OTP, and VALIDATE_OTP and VERIFY_OTP, each name distinct
         * paths.
         */
        String SEND_OTP = "/v1/customerRegistration/sendOTP";
        String VALIDATE_OTP = "/v1/customerRegistration/validateOTP";
        String VALIDATE_IDENTITY = "/v1/customerRegistration/validateIdentity";
        String RE_SEND_OTP = "/v1/customerRegistration/resendOTP";
        String VERIFY_OTP = "/v1/customerRegistration/verifyOTP";
    }
}
