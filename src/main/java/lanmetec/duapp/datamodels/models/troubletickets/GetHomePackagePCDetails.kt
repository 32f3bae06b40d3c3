/*
 * Holds one home package record read from JSON by Gson, with each property filled from the key
 * named in its SerializedName annotation rather than from the Kotlin name. Because every parameter
 * has a default, Kotlin also generates a no-argument constructor, so a key absent from the payload
 * leaves an empty string, or 0 for id.
 */
package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName

/**
 * Every property except id is a String, including the speeds, sequence and originalMrc, so callers
 * must parse text before doing arithmetic or sorting by number. The properties are var, so a
 * parsed instance can be changed in place, and the generated equals, hashCode and copy cover every
 * property.
 */
data class GetHomePackagePCDetails (
    @SerializedName("businessName") var businessName: String = "",
    @SerializedName("contractCommitment") var contractCommitment: String = "",
    @SerializedName("crmSpeed") var crmSpeed: String = "",
    @SerializedName("dlSpeed") var dlSpeed: String = "",
    @SerializedName("foreclosureFormula") var foreclosureFormula: String = "",
    @SerializedName("foreclosureFormulaAr") var foreclosureFormulaAr: String = "",
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("idPK") var idPK: String = "",
    @SerializedName("landlineAr") var landlineAr: String = "",
    @SerializedName("landlineEn") var landlineEn: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("originalMrc") var originalMrc: String = "",
    @SerializedName("planNameAr") var planNameAr: String = "",
    @SerializedName("planNameEn") var planNameEn: String = "",
    @SerializedName("productOfferCSV") var productOfferCSV: String = "",
    @SerializedName("productOfferNameCSV") var productOfferNameCSV: String = "",
    @SerializedName("routerAr") var routerAr: String = "",
    @SerializedName("routerCode") var routerCode: String = "",
    @SerializedName("routerContract") var routerContract: String = "",
    @SerializedName("routerEn") var routerEn: String = "",
    @SerializedName("routerModelEn") var routerModelEn: String = "",
    @SerializedName("sell") var sell: String = "",
    @SerializedName("sequence") var sequence: String = "",
    @SerializedName("show") var show: String = "",
    @SerializedName("siebelIntId") var siebelIntId: String = "",
    @SerializedName("tvBoxAr") var tvBoxAr: String = "",
    @SerializedName("tvBoxEn") var tvBoxEn: String = "",
    @SerializedName("tvSet1") var tvSet1: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("upSpeed") var upSpeed: String = "",
    @SerializedName("amazonPrime") var amazonPrime: String = "",
    @SerializedName("amazonPrimeDuration") var amazonPrimeDuration: String = "",
    )
