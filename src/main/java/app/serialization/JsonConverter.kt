/*
 * Serializes a FlexiDataVoiceModel to JSON and back with one shared Gson instance.
 */
package app.serialization

import app.offers2.FlexiDataVoiceModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonConverter {
    private val gson = Gson()

    fun toJson(value: FlexiDataVoiceModel?): String? {
        return gson.toJson(value)
    }

    fun fromJson(value: String?): FlexiDataVoiceModel? {
        // The TypeToken captures the target type for Gson's fromJson.
        val type = object : TypeToken<FlexiDataVoiceModel>() {}.type
        return gson.fromJson(value, type)
    }
}
