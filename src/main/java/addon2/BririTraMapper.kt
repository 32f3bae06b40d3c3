/*
 * Turns a customer Contract plus account and customer identifiers into a BririTraContractModel.
 * The journey type number becomes a text label through journeyTypeName, and the customer type code
 * is derived from the customer code through AppUtils2, so callers pass raw values and get a fully
 * populated model.
 */
package addon2

import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.isZenreRixContract
import lanmetec.duapp.datamodels.models.selfcare.newmodels.BririTraContractModel
import lanmetec.duapp.datamodels.models.selfcare.newmodels.BririTraDashboardDataModels
import app.util2.AppUtils2

object BririTraMapper {
    /**
     * Arguments go to the BririTraContractModel constructor by position, so their order must
     * match it. A contract with no asset gets an empty product name instead of null.
     */
    @JvmStatic
    fun buildBririTraContractModel(
        contract: Contract,
        accountCode: String,
        customerId: String,
        customerCode: String,
        isActive: Boolean,
        journeyType: Int
    ): BririTraContractModel = BririTraContractModel(
        contract.contractType,
        contract.contractCode,
        contract.msisdn,
        accountCode,
        customerId,
        contract.rateplan,
        contract.contractId,
        contract.submarket,
        contract.rateplanId,
        customerCode,
        AppUtils2.getCustomerTypeCode(customerCode),
        contract.asset?.prodPromName ?: "",
        isActive,
        contract.isLandLine,
        contract.isBroadBand,
        contract.isPrepaidMobile,
        journeyTypeName(journeyType),
        contract.mainServiceNumber,
        contract.isZenreRixContract
    )

    /**
     * Maps a journey type number to the label stored in the model; any number not matched below
     * yields an empty string rather than null or an exception.
     */
    fun journeyTypeName(journeyType: Int): String = when (journeyType) {
        BririTraDashboardDataModels.JourneyType.FIXED_CONSUMER_CASE.TYPE -> "fixlineBroadband"
        BririTraDashboardDataModels.JourneyType.PREPAID_CONSUMER_CASE.TYPE -> "prepaid"
        // Both postpaid cases share one label, so an enterprise contract, for example
        // POSTPAID_ENTERPRISE_CASE.TYPE, gets the same journey name as a consumer one.
        BririTraDashboardDataModels.JourneyType.POSTPAID_ENTERPRISE_CASE.TYPE,
        BririTraDashboardDataModels.JourneyType.POSTPAID_CONSUMER_CASE.TYPE -> "postpaid"
        else -> ""
    }
}
