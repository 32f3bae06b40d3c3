package lanmetec.duapp.datamodels.models.tariff

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

 /**
  * Same plan keys as PrepaidInternationalRatesModel, but here touristList is non-null and defaults
  * to empty.
  */
 class PrepaidTariffRateModel (
         @field:JsonKey("flexi") val flexiList: ArrayList<PrepaidTariffRateItem> = ArrayList(),
        @field:JsonKey("easy") val easyList: ArrayList<PrepaidTariffRateItem> = ArrayList(),
        @field:JsonKey("payg") val paygList: ArrayList<PrepaidTariffRateItem> = ArrayList(),
        @field:JsonKey("tourist") val touristList: ArrayList<PrepaidTariffRateItem> = ArrayList()
) : BaseResponse()
