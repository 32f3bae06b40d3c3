/*
 * Groups prepaid tariff rows under the same four plan keys as the international rates response, on
 * top of BaseResponse.
 */
package lanmetec.duapp.datamodels.models.tariff

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

 /**
  * Unlike PrepaidInternationalRatesModel, touristList is non-null here, yet Gson can still write a
  * JSON null into any of these lists.
  */
 class PrepaidTariffRateModel (
         @field:SerializedName("flexi") val flexiList: ArrayList<PrepaidTariffRateItem> = ArrayList(),
        @field:SerializedName("easy") val easyList: ArrayList<PrepaidTariffRateItem> = ArrayList(),
        @field:SerializedName("payg") val paygList: ArrayList<PrepaidTariffRateItem> = ArrayList(),
        @field:SerializedName("tourist") val touristList: ArrayList<PrepaidTariffRateItem> = ArrayList()
) : BaseResponse()
