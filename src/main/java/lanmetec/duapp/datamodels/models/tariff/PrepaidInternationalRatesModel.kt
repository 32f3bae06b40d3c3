/*
 * Groups international rate rows by the JSON keys flexi, easy, payg and tourist, and adds these
 * lists to the fields inherited from BaseResponse.
 */
package lanmetec.duapp.datamodels.models.tariff

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves an empty list, but Gson can still write an explicit JSON null into any list
 * field; only touristList is declared nullable.
 */
class PrepaidInternationalRatesModel(
        @field:SerializedName("flexi") val flexiList: ArrayList<PrepaidInternationalRatesItems> = ArrayList(),
        @field:SerializedName("easy") val easyList: ArrayList<PrepaidInternationalRatesItems> = ArrayList(),
        @field:SerializedName("payg") val paygList: ArrayList<PrepaidInternationalRatesItems> = ArrayList(),
        @field:SerializedName("tourist") val touristList: ArrayList<PrepaidInternationalRatesItems>? = ArrayList()
) : BaseResponse()
