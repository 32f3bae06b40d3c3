/*
 * Reads a value that may be either a JSON array or a single object as a list of ContractInfo. An
 * array is passed back to the context with the requested list type. A lone object is decoded as
 * one ContractInfo and wrapped in a one-element list.
 */
package lanmetec.duapp.datamodels.datautils.convertors

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import lanmetec.duapp.datamodels.models.firebase.ContractInfo
import java.lang.reflect.Type

class ContractInfoJsonAdapter : JsonDeserializer<List<ContractInfo>> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        jsc: JsonDeserializationContext
    ): List<ContractInfo> {
        // The element type is used here instead of typeOfT, so the single-object branch decodes
        // one ContractInfo rather than a list.
        val type = object : TypeToken<ContractInfo>() {
        }.type
        val list: List<ContractInfo> = if (json.isJsonArray) {
            jsc.deserialize<Any>(json, typeOfT) as List<ContractInfo>
        } else {
            val genericObject: ContractInfo = jsc.deserialize(json, type)
            val resultList: MutableList<ContractInfo> = ArrayList()
            resultList.add(genericObject)

            resultList
        }

        return list
    }
}
