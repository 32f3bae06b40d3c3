/*
 * Lets Room store a FlexiDataVoiceModel in one column as Gson JSON text and read it back.
 */
package lanmetec.duapp.splash.data.local.convertors

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import lanmetec.duapp.splash.data.local.models.FlexiDataVoiceModel
import java.io.StringReader

class FlexiConvertor {
    val gson = Gson()

    /**
     * A null column yields null, and stored JSON null also deserializes to null, so null models
     * round-trip.
     */
    @TypeConverter
    fun stringToFlexiDataVoiceModel(string: String?): FlexiDataVoiceModel? {
        val objectType = object : TypeToken<FlexiDataVoiceModel?>() {}.type
        return string?.let {
            gson.fromJson<FlexiDataVoiceModel>(
                StringReader(it), objectType
            )
        }
    }

    /**
     * Null is written as the JSON literal null rather than as a null column; the reader turns that
     * text back into null.
     */
    @TypeConverter
    fun flexiDataVoiceModelToString(flexiDataVoiceModel: FlexiDataVoiceModel?): String? {
        return if (flexiDataVoiceModel == null) {
            gson.toJson(JsonNull.INSTANCE)
        } else {
            gson.toJson(flexiDataVoiceModel, flexiDataVoiceModel.javaClass)
        }
    }
}
