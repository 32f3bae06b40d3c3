/*
 * JSON body for a chat activity sent to the bot service, serialized by Gson under the keys given
 * in @SerializedName. The fields are private, so they are read only through serialization and the
 * overrides below. name, text and value are optional, and ActivityRequestMapper fills only the
 * ones that fit each event kind.
 */
package app.chat.model

import com.google.gson.JsonObject

import com.google.gson.annotations.SerializedName

class ActivityRequest(
    @SerializedName("locale") private val locale: String,
    @SerializedName("type") private val type: String,
    @SerializedName("from") private val from: ActivityRequestFromModel,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("text") private val text: String? = null,
    @SerializedName("value") private val value: JsonObject? = null,
) {
    /**
     * Two requests are equal when all six fields are equal. The nullable fields count as equal
     * when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityRequest) return false

        if (locale != other.locale) return false
        if (type != other.type) return false
        if (from != other.from) return false
        if (name != other.name) return false
        if (text != other.text) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals with a multiplier of 31, and each null field
     * adds 0. Two requests that differ only in whether text is null or empty can therefore still
     * differ in hash, since an empty string adds its own hash code.
     */
    override fun hashCode(): Int {
        var result = locale.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActivityRequest(locale=$locale, type=$type, from=$from, name=$name, text=$text, value=$value)"
    }
}
