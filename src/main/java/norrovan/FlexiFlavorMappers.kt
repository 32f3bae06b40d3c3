/*
 * Extension helpers that turn a flexi package into monthly and yearly eligible flavor lists, find
 * a flavor by its data id, and collect the titles of enabled benefit rows in one language.
 */
package norrovan

import app.offers2.FlexiPackageModel
import lanmetec.duapp.datamodels.models.allstar.norrovan.EligibleFlexiFlavorsResponse
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.BenefitsInfoAdapter

fun FlexiPackageModel.toFlexiFlavors(): EligibleFlexiFlavorsResponse {
    // Each id is followed by a comma, so voice prices with ids A and B give "A,B,", and a missing
    // model gives an empty string.
    val combinedData = dataModel?.voicePrices?.joinToString(separator = "") { it.id + "," }.orEmpty()
    val combinedVoice = voiceModel?.voicePrices?.joinToString(separator = "") { it.id + "," }.orEmpty()

    val dataFlavors = dataModel?.dataPrices
        ?.map { EligibleFlexiFlavorsResponse.EligibleFlavor(data = it.id, voice = combinedData) }
        .orEmpty()

    val voiceFlavors = voiceModel?.dataPrices
        ?.map { EligibleFlexiFlavorsResponse.EligibleFlavor(data = it.id, voice = combinedVoice) }
        .orEmpty()

    return EligibleFlexiFlavorsResponse(eligibleMonthlyFlavors = dataFlavors, eligibleYearlyFlavors = voiceFlavors)
}

fun List<EligibleFlexiFlavorsResponse.EligibleFlavor>.findFlavorById(id: String) =
    firstOrNull { it.data == id }

/**
 * Disabled items are dropped, but an enabled item with a null title yields an empty string rather
 * than being skipped.
 */
fun List<BenefitsInfoAdapter.BenefitsItems>.benefitTexts(useArabic: Boolean): List<String> =
    mapNotNull { item ->
        if (!item.isEnable) return@mapNotNull null
        (if (useArabic) item.titleAr else item.titleEn).orEmpty()
    }
