package lanmetec.duapp.datamodels.models.tariff

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One list per plan key; only touristList is nullable, the others default to empty lists.
 */
class PrepaidInternationalRatesModel(
        @field:JsonKey("flexi") val flexiList: ArrayList<PrepaidInternationalRatesItems> = ArrayList(),
        @field:JsonKey("easy") val easyList: ArrayList<PrepaidInternationalRatesItems> = ArrayList(),
        @field:JsonKey("payg") val paygList: ArrayList<PrepaidInternationalRatesItems> = ArrayList(),
        @field:JsonKey("tourist") val touristList: ArrayList<PrepaidInternationalRatesItems>? = ArrayList()
) : BaseResponse()
