/*
 * Lets a value that should be a list of SIM cards arrive as either a JSON array or a single JSON
 * object. Gson hands the raw element to deserialize, which branches on isJsonArray and returns a
 * list in both cases.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList

class ListOfSimCardsJsonAdapter: JsonDeserializer<List<ListOfSimCards>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, jsc: JsonDeserializationContext): List<ListOfSimCards> {
        // This is the element type. It is used only when the input is a lone object.
        val listType = object : TypeToken<ListOfSimCards>() {}.type

        // A single object is wrapped into a one-element list
        return if (json.isJsonArray) {
            // An array is passed back to the context with the full list type it was asked for.
            jsc.deserialize(json, typeOfT)
        } else {
            ArrayList<ListOfSimCards>().apply { add(jsc.deserialize(json,listType)) }
        }
    }
}
