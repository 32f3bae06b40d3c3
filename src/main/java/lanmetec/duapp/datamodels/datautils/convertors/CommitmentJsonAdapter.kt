/*
 * Reads a value that may be either a JSON array or a single object as a list of Commitment. An
 * array goes back to the context with the requested list type. A lone object is decoded by itself
 * and wrapped in a one-element list.
 */
package lanmetec.duapp.datamodels.datautils.convertors

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import lanmetec.duapp.datamodels.models.firebase.Commitment
import java.lang.reflect.Type

class CommitmentJsonAdapter : JsonDeserializer<List<Commitment>> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        jsc: JsonDeserializationContext
    ): List<Commitment> {
        // The element type is used here instead of typeOfT, so the single-object branch decodes
        // one Commitment rather than a list.
        val type = object : TypeToken<Commitment>() {
        }.type
        val list: List<Commitment> = if (json.isJsonArray) {
            jsc.deserialize<Any>(json, typeOfT) as List<Commitment>
        } else {
            val genericObject: Commitment = jsc.deserialize(json, type)
            val resultList: MutableList<Commitment> = ArrayList()
            resultList.add(genericObject)

            resultList
        }

        return list
    }
}
