/*
 * Lets the ListOfServiceRules field parse whether the reply holds an array of rules or one bare
 * rule object. An array goes to Gson's context under the field's own list type, while a single
 * object is parsed as one ServiceRules and wrapped in a new list.
 */
package lanmetec.duapp.datamodels.models.talsaren.queryservicerules

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import lanmetec.duapp.datamodels.models.talsaren.queryservicerules.QueryServiceRulesResponse.Envelope.Body.ServiceRulesResponse.Response.ActualBody.Result.ServiceRules
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ServiceRulesDeserializer : JsonDeserializer<List<ServiceRules?>?> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<ServiceRules> {

        var rates:MutableList<ServiceRules?>
        // This element type is only used in the single-object branch.
        val collectionType = object : TypeToken<ServiceRules>(){}.type

        if (json.isJsonArray){
            // typeOfT is the field's declared list type, so Gson parses every array element as a
            // ServiceRules.
            rates = context.deserialize(json, typeOfT)
        }else{
            // A single rule object is wrapped into a list
            rates = ArrayList()
            val obj: ServiceRules = context.deserialize(json, collectionType)

            rates.add(obj)
        }



        // Either branch returns a list, so callers always get a list for this field.
        return rates as List<ServiceRules>
    }

}
