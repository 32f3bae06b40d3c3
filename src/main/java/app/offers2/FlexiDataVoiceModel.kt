/*
 * Gson-mapped price sheet that holds the data_prices, voice_prices and benefits lists, with the
 * last one exposed as monthlyBenefits. FlexiPackageModel uses this type for both its data slot and
 * its voice slot. The constructor has no defaults, so code that builds one must pass all three
 * lists, even if some are null.
 */
package app.offers2

import lanmetec.duapp.datamodels.models.allstar.norrovan.OtherBenefitsItem
import lanmetec.duapp.datamodels.models.allstar.norrovan.Price
import com.google.gson.annotations.SerializedName

class FlexiDataVoiceModel(
    @SerializedName(value = "data_prices") val dataPrices: List<Price>?,
    @SerializedName(value = "voice_prices") val voicePrices: List<Price>?,
    @SerializedName(value = "benefits") val monthlyBenefits: List<OtherBenefitsItem>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlexiDataVoiceModel) return false

        // Lists compare element by element through Price and OtherBenefitsItem equals, and in
        // order, so the same prices in a different order are unequal.
        if (dataPrices != other.dataPrices) return false
        if (voicePrices != other.voicePrices) return false
        if (monthlyBenefits != other.monthlyBenefits) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dataPrices?.hashCode() ?: 0
        result = 31 * result + (voicePrices?.hashCode() ?: 0)
        result = 31 * result + (monthlyBenefits?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlexiDataVoiceModel(dataPrices=$dataPrices, voicePrices=$voicePrices, monthlyBenefits=$monthlyBenefits)"
    }
}
