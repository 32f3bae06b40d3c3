package consent

/**
 * The contract kinds whose marketing consent switches differ; the value is what the screen gets
 * as "bundle_contract_type" and MarketingConsentPresenter.journeyType holds.
 */
enum class ContractType(val value: Int) {
    PRE_OR_POST_CONTRACT(1),
    HOME_WI_LANDLINE_CONTRACT(2),
    HOME_WO_LANDLINE_CONTRACT(3)
}
