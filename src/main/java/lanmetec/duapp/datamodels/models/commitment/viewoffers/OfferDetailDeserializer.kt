/*
 * Lets the OFFER_DETAIL field accept either a JSON array or a lone object, and returns a list in
 * both cases.
 */
package lanmetec.duapp.datamodels.models.commitment.viewoffers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class OfferDetailDeserializer : JsonDeserializer<List<OfferDetail>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<OfferDetail> {
        // element type for the single-object branch, since typeOfT is the list type and cannot
        // read a lone object.
        val itemType = object : TypeToken<OfferDetail>() {}.type
        var result: List<OfferDetail>

        // a list is deserialized as a whole, a single object is wrapped in a list
        if (json.isJsonArray) {
            result = context.deserialize(json, typeOfT)
        } else {
            val list = ArrayList<OfferDetail>()
            // an object such as {"OFFER_NAME":"A"} becomes a one-element list.
            list.add(context.deserialize(json, itemType))
            result = list
        }
        return result
    }
}
