/*
 * A Gson deserializer for a list of RankedResult that accepts either a JSON array or a single
 * object. An array is handed back to Gson with the declared list type. Any other element is read
 * as one RankedResult and returned as a one-item list.
 */
package lanmetec.duapp.datamodels.datautils.convertors

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import lanmetec.duapp.datamodels.models.offers.suitableofferv2.RankedResult
import java.lang.reflect.Type

class ContainerListAdapter : JsonDeserializer<List<RankedResult>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        jsc: JsonDeserializationContext,
    ): List<RankedResult> {
        // The anonymous TypeToken captures the element type for the single-object case.
        val type = object : TypeToken<RankedResult>() {}.type
        return if (json is JsonArray) jsc.deserialize(json, typeOfT)
        else {
            val case = ArrayList<RankedResult>()
            case.add(jsc.deserialize<RankedResult>(json, type))
            case
        }
    }
}
