/*
 * Holds a response body that Gson fills from JSON, on top of BaseResponse, with subscriber
 * details, SIM cards, eligibility data and a customer profile.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and keys absent from the
 * JSON keep their defaults. The SIM card list is parsed by ListOfSimCardsJsonAdapter, not by
 * Gson's default reflection.
 */
data class Body(
    @SerializedName("msisdn")
    var msisdn: String? = null,
    @SerializedName("ListOfSimCards")
    @JsonAdapter(ListOfSimCardsJsonAdapter::class)
    var listOfSimCards: ArrayList<ListOfSimCards> = ArrayList(),
    @SerializedName("Eligibilitydata")
    var eligibilitydata: EligibilityData? = null,
    @SerializedName("CustomerProfile")
    var customerProfile: CustomerProfile? = null,
    @SerializedName("vipFlag")
    var vipFlag: String? = null,
) : BaseResponse()
