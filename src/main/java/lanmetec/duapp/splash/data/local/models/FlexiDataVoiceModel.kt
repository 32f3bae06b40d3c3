/*
 * Holds data and voice price lists, a try-and-buy model and monthly benefits for one billing
 * period; every field is nullable and defaults to null.
 */
package lanmetec.duapp.splash.data.local.models

import lanmetec.duapp.datamodels.models.allstar.norrovan.OtherBenefitsItem
import lanmetec.duapp.datamodels.models.allstar.norrovan.Price
import lanmetec.duapp.datamodels.models.allstar.norrovan.TryAndBuyModel

data class FlexiDataVoiceModel(
        var dataPrices: List<Price>? = null,
        var voicePrices: List<Price>? = null,
        var tryAndBuyModel: TryAndBuyModel? = null,
        var monthlyBenefits: List<OtherBenefitsItem>? = null
)
