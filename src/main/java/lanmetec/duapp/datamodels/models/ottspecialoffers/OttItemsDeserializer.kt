/*
 * Turns a JSON value into a list of OttItem. When it is an array, Gson decodes it as the list type
 * it declared. When it is a single object, Gson decodes it as one item, using the TypeToken built
 * at the start, and returns it as a one-element list.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// Accepts either a JSON array of items or a single item object, always returning a list
class OttItemsDeserializer : JsonDeserializer<List<GetOttServicesResponse.OttItem>> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<GetOttServicesResponse.OttItem> {
        val ottItem: Type = object : TypeToken<GetOttServicesResponse.OttItem>() {}.type
        var ottItems: MutableList<GetOttServicesResponse.OttItem>
        if (json.isJsonArray) {
            ottItems =
                context.deserialize(json, typeOfT)
        } else {
            // A lone object like {...} becomes a list holding exactly one item.
            ottItems = ArrayList()
            val ottItem1: GetOttServicesResponse.OttItem = context.deserialize(json, ottItem)
            ottItems.add(ottItem1)
        }
        return ottItems
    }
}
