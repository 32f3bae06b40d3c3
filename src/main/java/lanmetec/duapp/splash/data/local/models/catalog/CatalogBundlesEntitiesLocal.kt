/*
 * Describes one catalog bundle entity, with every value stored as a nullable string: price,
 * quotas, validity and country code.
 */
package lanmetec.duapp.splash.data.local.models.catalog

data class CatalogBundlesEntitiesLocal(
    val entSeqNum: String?,
    val id: String?,
    val name: String?,
    val descriptionEn: String?,
    val descriptionAr: String?,
    val entitytypeId: String?,
    val productOfferCode: String?,
    val productOfferDesc: String?,
    val price: String?,
    val recurringType: String?,
    val initialValue: String?,
    val initialValueType: String?,
    val initialVoiceQuota: String?,
    val initialIncomingVoiceQuota: String?,
    val validity: String?,
    val validityType: String?,
    var countryCode: String?
) {
    /**
     * sno sits outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * it; it starts at 0.
     */
    var sno = 0
}
