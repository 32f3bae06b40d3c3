package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.JsonAdapter as b_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike the other fields, listOfSimCards is non-null and starts as an empty list.
 */
data class Body(
    @c_2("msisdn")
    var msisdn: String? = null,
    @c_2("ListOfSimCards")
    @b_2(ListOfSimCardsJsonAdapter::class)
    var listOfSimCards: ArrayList<ListOfSimCards> = ArrayList(),
    @c_2("Eligibilitydata")
    var eligibilitydata: EligibilityData? = null,
    @c_2("CustomerProfile")
    var customerProfile: CustomerProfile? = null,
    @c_2("vipFlag")
    var vipFlag: String? = null,
) : BaseResponse()
