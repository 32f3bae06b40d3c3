/*
 * A Gson deserializer for a list of CampaignOffer that also accepts a lone object in place of an
 * array. An array is deserialized with the incoming list type. Any other element becomes a list
 * holding exactly one CampaignOffer, so callers always receive a list.
 */
package lanmetec.duapp.datamodels.datautils.convertors

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import lanmetec.duapp.datamodels.models.offers.monthdeals.monthOfferPostpaid.CampaignOffer
import java.lang.reflect.Type

class MonthDealJsonAdapter : JsonDeserializer<List<CampaignOffer>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        jsc: JsonDeserializationContext,
    ): List<CampaignOffer> {
        val type = object : TypeToken<CampaignOffer>() {}.type
        // An empty JSON array goes down the array branch, so it is read with the list type rather
        // than being wrapped as a single item.
        return if (json is JsonArray) jsc.deserialize(json, typeOfT)
        else {
            val case = ArrayList<CampaignOffer>()
            case.add(jsc.deserialize<CampaignOffer>(json, type))
            case
        }
    }
}
