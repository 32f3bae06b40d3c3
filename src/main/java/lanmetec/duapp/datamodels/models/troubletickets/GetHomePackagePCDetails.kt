package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor. Only id is
 * numeric; dlSpeed, upSpeed and originalMrc are strings and must be parsed before any arithmetic.
 * equals and hashCode cover all these mutable vars, so changing one breaks lookups of an instance
 * already used as a hash key.
 */
data class GetHomePackagePCDetails (
    @c_2("businessName") var businessName: String = "",
    @c_2("contractCommitment") var contractCommitment: String = "",
    @c_2("crmSpeed") var crmSpeed: String = "",
    @c_2("dlSpeed") var dlSpeed: String = "",
    @c_2("foreclosureFormula") var foreclosureFormula: String = "",
    @c_2("foreclosureFormulaAr") var foreclosureFormulaAr: String = "",
    @c_2("id") var id: Long = 0L,
    @c_2("idPK") var idPK: String = "",
    @c_2("landlineAr") var landlineAr: String = "",
    @c_2("landlineEn") var landlineEn: String = "",
    @c_2("name") var name: String = "",
    @c_2("originalMrc") var originalMrc: String = "",
    @c_2("planNameAr") var planNameAr: String = "",
    @c_2("planNameEn") var planNameEn: String = "",
    @c_2("productOfferCSV") var productOfferCSV: String = "",
    @c_2("productOfferNameCSV") var productOfferNameCSV: String = "",
    @c_2("routerAr") var routerAr: String = "",
    @c_2("routerCode") var routerCode: String = "",
    @c_2("routerContract") var routerContract: String = "",
    @c_2("routerEn") var routerEn: String = "",
    @c_2("routerModelEn") var routerModelEn: String = "",
    @c_2("sell") var sell: String = "",
    @c_2("sequence") var sequence: String = "",
    @c_2("show") var show: String = "",
    @c_2("siebelIntId") var siebelIntId: String = "",
    @c_2("tvBoxAr") var tvBoxAr: String = "",
    @c_2("tvBoxEn") var tvBoxEn: String = "",
    @c_2("tvSet1") var tvSet1: String = "",
    @c_2("type") var type: String = "",
    @c_2("upSpeed") var upSpeed: String = "",
    @c_2("amazonPrime") var amazonPrime: String = "",
    @c_2("amazonPrimeDuration") var amazonPrimeDuration: String = "",
    )
