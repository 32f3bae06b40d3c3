package app.ott.mapper

import android.content.Context
import app.locale.LocaleHelper
import app.ott.adapter.NameValueAdapter
import app.util2.DateFormatter
import app.util2.DateFormatter.DateFormat2
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.isZenreRixContract
import lanmetec.duapp.datamodels.models.dutvott.DTOTTVouchers
import lanmetec.duapp.datamodels.models.dutvott.DTOttMainModel
import lanmetec.duapp.datamodels.models.dutvott.FreePaidOttModel
import lanmetec.duapp.datamodels.models.dutvott.adapter.DTEmailPasswordEnterSheetModel
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.enums.DTStreamingService
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.enums.DuOttType
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTOttContentInfo
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DuStreamingUIContent
import lanmetec.duapp.datamodels.models.ottspecialoffers.ContractSubType
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.SelneZoBenefitsResponse
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.TvPackageLocal
import lanmetec.duapp.splash.views.homeplanupgrade.adapter.SummeryAdapter
import lanmetec.duapp.splash.views.ottservice.adapter.SimpleIconWithTextAdapter
import lanmetec.duapp.splash.views.ottservice.dialogs.confirm.InfoActionScreenBottomSheet
import ott.specialoffers.mapping.toOttContractInfo
import java.util.HashMap
import java.util.Locale

/**
 * Maps OTT service responses to presentation models.
 */
object OttUiMapper {

    @JvmStatic
    fun toOttContractList(
        contractList: Array<Contract>,
        planName: String
    ): ArrayList<OttContractInfo> {
       var contractList1 = arrayListOf<OttContractInfo>()
        for (contract in contractList) {
            when {
                contract.isZenreRixContract -> {
                    contract.contractSubType = "nortator"
                    contractList1.add(
                        contract.toOttContractInfo(
                            ContractSubType.HOME_LTE,
                            contract.rateplanDesc
                        )
                    )
                }

                contract.isBroadBand -> {
                    contract.contractSubType = "fixlineBroadband"
                    contractList1.add(
                        contract.toOttContractInfo(ContractSubType.BROADBAND, planName)
                    )
                }

                contract.isLandLine -> {
                    contract.contractSubType = "fixlineBroadband"
                    contractList1.add(
                        contract.toOttContractInfo(ContractSubType.LANDLINE, planName)
                    )
                }

                contract.isPostpaidMobile -> {
                    contract.contractSubType = "postpaid"
                    contractList1.add(
                        contract.toOttContractInfo(ContractSubType.POSTPAID, planName)
                    )
                }
            }
        }
        return contractList1
    }

    fun buildNameValueItems(
        packageInfo: List<DuStreamingUIContent>,
        context: Context
    ): ArrayList<NameValueAdapter.NameValueModel> {
        val result = arrayListOf<NameValueAdapter.NameValueModel>()
        for (content in packageInfo) {
            val value = if (content.isFree) {
                context.getString(R.string.free)
            } else if (content.isPaid) {
                context.getString(R.string.aed_value, "-")
            } else {
                "-"
            }
            result.add(NameValueAdapter.NameValueModel(content.oTTService ?: "", value))
        }
        return result
    }

    private fun resolveSubscriptionStatus(
        ottStatus: String?,
        eligibleOttContractInfos: List<OttContractInfo>?,
        isPaid: Boolean
    ): DTSubscriptionStatus {
        return when (ottStatus?.lowercase(Locale.ENGLISH)) {
            "suspended" -> DTSubscriptionStatus.SUSPENDED
            "completed" -> DTSubscriptionStatus.COMPLETED
            "activated" -> DTSubscriptionStatus.ACTIVATED
            "inactivated" -> DTSubscriptionStatus.IN_ACTIVE
            "subscription in progress" -> DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS
            else -> when (eligibleOttContractInfos?.getOrNull(0)?.contractSubType) {
                ContractSubType.BROADBAND, ContractSubType.LANDLINE -> {
                    if (isPaid) DTSubscriptionStatus.COMPLETED else DTSubscriptionStatus.NONE
                }

                else -> DTSubscriptionStatus.COMPLETED
            }
        }
    }

    private fun buildPackageContents(
        ottIn: GetOttServicesResponse.OttItem,
        eligibleOttContractInfos: ArrayList<OttContractInfo>?,
        tvPackages: List<TvPackageLocal>
    ): List<DuStreamingUIContent> {
        return buildList {
            ottIn.packageInfo?.forEach { pkg ->
                val tvPackage = tvPackages.findTvPackageById(pkg.serviceId)
                val status = resolveSubscriptionStatus(
                    pkg.status, eligibleOttContractInfos, pkg.isPaid()
                )
                val content = DuStreamingUIContent(
                    oTTService = pkg.oTTService,
                    serviceId = pkg.serviceId,
                    isFree = pkg.isFree(),
                    isPaid = pkg.isPaid(),
                    isDefault = pkg.isDefault(),
                    offerPeriod = pkg.offerPeriod,
                    status = status,
                    wcsPackage = tvPackage?.buildTvContentInfo()
                )
                if (content.wcsPackage != null && status != DTSubscriptionStatus.NONE
                    && (content.isDefault || content.isFree)
                ) {
                    add(content)
                }
            }
        }
    }

    fun buildSummaryItems(
        dtServiceUIModel: DTServiceUIModel,
        response: ManageOttResponse,
        context: Context,
        mobileNumber: String?
    ): ArrayList<SummeryAdapter.SummeryDataModel> {
        val result = arrayListOf<SummeryAdapter.SummeryDataModel>()
        val isArabic = LocaleHelper.isArabic(context)

        val nameValue = if (dtServiceUIModel.serviceType == DTServiceType.DU_TV_STREAMING)
            dtServiceUIModel.packageInfo.joinToString("\n") { it.oTTService ?: "" }
        else ""

        val title = nameValue.ifEmpty {
            if (isArabic) dtServiceUIModel.titleAr else dtServiceUIModel.titleEn
        }

        result.add(
            SummeryAdapter.SummeryDataModel(
                context.getString(R.string.add_on), title
            )
        )

        val billingLabel = if (dtServiceUIModel.isPaid) context.getString(R.string.auto_renew_monthly) else "-"
        result.add(
            SummeryAdapter.SummeryDataModel(
                context.getString(R.string.auto_renews_title), billingLabel
            )
        )

        val priceValue = if (dtServiceUIModel.isPaid) context.getString(R.string.aed_value, dtServiceUIModel.price)
        else context.getString(R.string.free)
        result.add(
            SummeryAdapter.SummeryDataModel(
                context.getString(R.string.price), priceValue
            )
        )

        result.add(
            SummeryAdapter.SummeryDataModel(
                context.getString(R.string.mobile), mobileNumber ?: "-"
            )
        )

        val referenceNo = response.omBulkId
        if (!referenceNo.isNullOrEmpty()) {
            result.add(
                SummeryAdapter.SummeryDataModel(
                    context.getString(R.string.reference_no), referenceNo
                )
            )
        }

        return result
    }

    fun buildEmailPasswordSheet(
        context: Context,
        model: DTServiceUIModel
    ): DTEmailPasswordEnterSheetModel {
        val id = if (model.allowExtension) "manage_ott_api" else "otp_verification"
        return DTEmailPasswordEnterSheetModel(
            title = context.getString(R.string.enter_your_details),
            message = context.getString(R.string.these_credentials_will_be_),
            isEmail = true,
            isPassword = true,
            onSuccessAction = id,
            model = model
        )
    }

    fun buildEmailPasswordSheetForExtension(
        context: Context,
        model: DTServiceUIModel
    ): DTEmailPasswordEnterSheetModel {
        val id = if (model.allowExtension) "manage_ott_api" else "otp_verification"
        return DTEmailPasswordEnterSheetModel(
            title = context.getString(R.string.enter_your_details),
            message = context.getString(R.string.these_credentials_will_be_),
            isEmail = true,
            isPassword = !model.allowExtension,
            onSuccessAction = id,
            model = model
        )
    }

    fun buildEmailPasswordSheetNoToggle(
        context: Context,
        model: DTServiceUIModel
    ): DTEmailPasswordEnterSheetModel {
        return DTEmailPasswordEnterSheetModel(
            title = context.getString(R.string.enter_your_details),
            message = context.getString(R.string.these_credentials_will_be_),
            isEmail = true,
            isPassword = false,
            onSuccessAction = "manage_ott_api",
            model = model
        )
    }

    fun buildUnsubscribeInfo(
        dtServiceUIModel: DTServiceUIModel, context: Context
    ): InfoActionScreenBottomSheet.InfoActionModel {
        val model = InfoActionScreenBottomSheet.InfoActionModel()
        val ottVendor = if (LocaleHelper.isArabic(context)) dtServiceUIModel.ottInfo?.OTTVendorAr
        else dtServiceUIModel.ottInfo?.OTTVendorEn
        model.title = context.getString(R.string.confirm_unsub)
        val infoList = listOf(
            SimpleIconWithTextAdapter.SimpleIconTextItems(
                context.getString(
                    R.string.your_subscription_is_active_until_x,
                    dtServiceUIModel.expiryDate
                ),
                R.drawable.ic_info_black,
                null
            ),
            SimpleIconWithTextAdapter.SimpleIconTextItems(
                context.getString(
                    R.string.are_you_sure_you_want_to_unsubscribe_from_the,
                    ottVendor
                ),
                R.drawable.ic_info_black,
                null
            )
        )
        model.infoList = infoList
        model.btnPrimaryText = context.getString(R.string.unsubscribe)
        model.btnSecondText = context.getString(R.string.keep_my_add_on)
        return model
    }

    fun formatExpiryDate(expDate: String): String {
        var expDate = expDate
        try {
            expDate = DateFormatter.formatDate(
                DateFormat2.dd_MMM_yyyy, DateFormat2.MM_dd_yyyy_slash, expDate, false
            )
        } catch (ex: java.lang.Exception) {
            DuLogs.reportException(ex)
        }
        return expDate
    }

    fun buildFreeLimitInfo(context: Context): InfoActionScreenBottomSheet.InfoActionModel {
        val model = InfoActionScreenBottomSheet.InfoActionModel()
        model.title = context.getString(R.string.free_sub_limit_reached)
        val infoList = listOf(
            SimpleIconWithTextAdapter.SimpleIconTextItems(
                context.getString(R.string.free_sub_limit_reached_desc),
                R.drawable.ic_info_black,
                null
            )
        )
        model.infoList = infoList
        model.btnPrimaryText = context.getString(R.string.got_it)
        return model
    }

    private fun buildDisneyServiceModel(
        response: SelneZoBenefitsResponse,
        serviceResponse: GetOttServicesResponse
    ): DTServiceUIModel {
        val disneyId = "Disney"
        val usages = response.findBenefitsByServiceId(disneyId)
        val streamingService = resolveStreamingService(disneyId)
        return DTServiceUIModel(
            subscriptionStatus = DTSubscriptionStatus.COMPLETED,
            streamingService = streamingService, titleAr = usages?.usageTitleAr ?: "",
            titleEn = usages?.usageTitleEn ?: "",
            benefitsMap = buildBenefitsMap(usages), serviceType = DTServiceType.INTEGRATION,
            expiryDate = "",
            ottUniqueId = "", period = "12M",
            ottId = disneyId,
            numberOfFreeSelection = serviceResponse.numOTTSelect?.toInt()
                ?: 1, isFree = false, allowExtension = false,
            subscribedVouchers = emptyList(), ottInfo = buildContentInfo(usages),
            ottType = DuOttType.OTT_SERVICE, duOttFreePackCap = 0,
            ottService = "Disney+"
        )
    }

    private fun resolveStreamingService(serviceId: String?): DTStreamingService {
        return when (serviceId?.uppercase(Locale.ENGLISH)) {
            "SSBEIVM", "SSBEIWH" -> DTStreamingService.BEIN
            "SSBINCH" -> DTStreamingService.BEIN_CONNECT
            "SSAMZ01", "SSAMZ03" -> DTStreamingService.AMAZON
            "SSOSNSH", "SSOSNSM", "SSOSNVH", "SSOSNVM" -> DTStreamingService.OSN
            else -> DTStreamingService.UNKNOWN
        }
    }

    private fun buildFreePaidModel(
        response: GetOttServicesResponse,
        selneZoBenefits: SelneZoBenefitsResponse,
        isFreeLine: Boolean,
        tvPackages: List<TvPackageLocal>,
        eligibleOttContractInfos: ArrayList<OttContractInfo>?
    ): FreePaidOttModel {
        val freeOttList = arrayListOf<DTServiceUIModel>()
        val paidOttList = arrayListOf<DTServiceUIModel>()

        response.selneZoList.forEach { ottIn ->
            val ottType = if (ottIn.serviceType == "du OTT Integration") {
                DuOttType.DU_TV_STREAMING
            } else {
                DuOttType.OTT_SERVICE
            }

            val isOriginalDuTvMiddleEastOtt = ottIn.ottId == "SSOTVH5" || ottIn.ottId == "SSOTVM5"

            val benefitsMap: HashMap<String, String>
            val activationCharges: String?
            val durationParts: Pair<String, String>
            val isIntegrated: Boolean
            val ottInfo: DTOttContentInfo
            val packageInfo: List<String>?

            if (isOriginalDuTvMiddleEastOtt || ottType == DuOttType.OTT_SERVICE) {
                val ottUsage = selneZoBenefits.findBenefitsByServiceId(ottIn.ottId)
                benefitsMap = buildBenefitsMap(ottUsage)
                activationCharges = ottUsage?.price
                durationParts = resolveUsageTitles(
                    ottUsage?.usageTitleEn, ottUsage?.usageTitleAr, ottIn.period
                )
                packageInfo = null
                isIntegrated = ottUsage != null
                ottInfo = buildContentInfo(ottUsage)
            } else {
                val ottPk = tvPackages.findTvPackageById(ottIn.ottId)
                benefitsMap = buildTvPackageMap(ottPk)
                activationCharges = ottPk?.cost
                durationParts = resolveUsageTitles(
                    ottPk?.name_en, ottPk?.name_ar, ottIn.period
                )
                packageInfo = ottPk?.listOfChannels
                isIntegrated = ottPk != null
                ottInfo = ottPk.buildTvContentInfo()
            }

            val ott = DTServiceUIModel(
                streamingService = resolveStreamingService(ottIn.ottId),
                titleAr = durationParts.first,
                titleEn = durationParts.second,
                benefitsMap = benefitsMap,
                serviceType = resolveServiceType(ottIn),
                expiryDate = ottIn.expiry,
                ottUniqueId = ottIn.ottUniqueId,
                period = ottIn.period,
                ottId = ottIn.ottId,
                packageInfo = buildPackageContents(ottIn, eligibleOttContractInfos, tvPackages),
                ottInfo = ottInfo,
                ottType = ottType,
                isFree = ottIn.isFree(),
                isPaid = ottIn.isPaid(),
                isDefault = ottIn.isDefault(),
                subscribedVouchers = ottIn.voucherList?.let { mapVouchers(it) } ?: emptyList(),
                subscriptionStatus = resolveSubscriptionStatus(
                    ottIn.ottStatus, eligibleOttContractInfos, ottIn.isPaid()
                ),
                numberOfFreeSelection = response.numOTTSelect?.toIntOrNull() ?: 1,
                allowExtension = ottIn.isAllowExtension(),
                price = activationCharges,
                duOttFreePackCap = if (ottIn.serviceType == "du OTT Integration")
                    ottIn.duOTTCap?.toIntOrNull() ?: 0 else 0,
                activationChargeType = ottIn.activationChargeType,
                ottService = ottIn.ottService,
                tvChannels = packageInfo
            )

            val shouldBeAdded = isIntegrated &&
                    ott.subscriptionStatus != DTSubscriptionStatus.NONE &&
                    (ott.serviceType != DTServiceType.DU_TV_STREAMING
                            || (ott.isFreeDefault && ott.serviceType == DTServiceType.DU_TV_STREAMING && ott.packageInfo.isNotEmpty())
                            || (ott.isPaid && ott.serviceType == DTServiceType.DU_TV_STREAMING))

            if (shouldBeAdded) {
                if (ott.isPaid) paidOttList.add(ott) else freeOttList.add(ott)
            }
        }

        if (isFreeLine) {
            freeOttList.add(buildDisneyServiceModel(selneZoBenefits, response))
        }

        val fixedDtOttMainModel = FreePaidOttModel(freeOttList, paidOttList)

        return fixedDtOttMainModel
    }

    fun buildMainModel(
        response: GetOttServicesResponse,
        benefitsResponse: SelneZoBenefitsResponse,
        tvPackagesList: List<TvPackageLocal>,
        eligibleOttContractInfos: ArrayList<OttContractInfo>?
    ): DTOttMainModel {
        val result = buildFreePaidModel(
            response, benefitsResponse,
            isFreeLine = false,
            tvPackagesList, eligibleOttContractInfos
        )
        val maxSubs = response.numOTTSelect?.toIntOrNull() ?: 0
        return DTOttMainModel(
            groupTitleResId = R.string.streaming_offers,
            freeCount = maxSubs,
            freeOTT = result.freeOtt,
            paidOTT = result.paidOtt
        )
    }

    // ---- Private helpers ----

    private fun mapVouchers(vouchers: List<GetOttServicesResponse.SubscribedVoucher>): List<DTOTTVouchers> =
        vouchers.map {
            DTOTTVouchers(
                voucherNumber = it.voucherNumber, voucherEndDate = it.voucherEndDate
            )
        }

    private fun resolveServiceType(ottIn: GetOttServicesResponse.OttItem): DTServiceType {
        return when (ottIn.serviceType) {
            DTServiceType.INTEGRATION.value -> DTServiceType.INTEGRATION
            DTServiceType.VOUCHER.value -> DTServiceType.VOUCHER
            DTServiceType.DU_TV_STREAMING.value -> DTServiceType.DU_TV_STREAMING
            else -> DTServiceType.UNKNOWN
        }
    }

    private fun buildBenefitsMap(usages: SelneZoBenefitsResponse.SelneZoBenefits?): HashMap<String, String> {
        val map = HashMap<String, String>()
        usages?.benefitsList?.forEach { map[it.benefitEn] = it.benefitAr }
        return map
    }

    private fun buildContentInfo(
        usages: SelneZoBenefitsResponse.SelneZoBenefits?
    ): DTOttContentInfo {
        val usageInstructionList = HashMap<String, String>()
        usages?.usageInstructions?.forEach {
            usageInstructionList[it.instructionEn] = it.instructionAr
        }
        return DTOttContentInfo(
            usageInstruction = usageInstructionList,
            usageTitleEn = usages?.usageTitleEn ?: "",
            usageTitleAr = usages?.usageTitleAr ?: "",
            OTTImageEn = usages?.OTTImageEn ?: "",
            OTTImageAr = usages?.OTTImageAr ?: "",
            OTTWebsiteUrlEn = usages?.OTTWebsiteUrlEn ?: "",
            OTTWebsiteUrlAr = usages?.OTTWebsiteUrlAr ?: "",
            OTTVendorEn = usages?.OTTVendorEn ?: "",
            OTTVendorAr = usages?.OTTVendorAr ?: ""
        )
    }

    /** Returns (Arabic title, English title); "$$" is replaced by the period or cut off when there is none. */
    private fun resolveUsageTitles(
        usageTitleEn: String?, usageTitleAr: String?, period: String?
    ): Pair<String, String> {
        return if (period.isNullOrEmpty()) {
            Pair(
                usageTitleAr?.split("\$\$")?.getOrNull(0)?.trimEnd() ?: "",
                usageTitleEn?.split("\$\$")?.getOrNull(0)?.trimEnd() ?: ""
            )
        } else {
            Pair(
                usageTitleAr?.replace("\$\$", period) ?: "",
                usageTitleEn?.replace("\$\$", period) ?: ""
            )
        }
    }

    private fun buildTvPackageMap(tvPackage: TvPackageLocal?): HashMap<String, String> {
        val map = HashMap<String, String>()
        tvPackage?.let {
            map[it.descriptionEn] = it.descriptionAr
        }
        return map
    }

    private fun TvPackageLocal?.buildTvContentInfo(): DTOttContentInfo =
        DTOttContentInfo(
            usageInstruction = hashMapOf(),
            usageTitleEn = this?.name_en ?: "",
            usageTitleAr = this?.name_ar ?: "",
            OTTImageEn = this?.imageEn ?: "",
            OTTImageAr = this?.imageAr ?: ""
        )

    private fun List<TvPackageLocal>.findTvPackageById(id: String?): TvPackageLocal? =
        firstOrNull { id.equals(it.shdes, ignoreCase = true) }

    private fun SelneZoBenefitsResponse.findBenefitsByServiceId(serviceId: String?): SelneZoBenefitsResponse.SelneZoBenefits? =
        offersBenefitsList.firstOrNull { it.serviceId == serviceId }
}
