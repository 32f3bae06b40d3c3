/*
 * Holds one FAQ entry, a question and its answer in Arabic and English, each read from the JSON
 * key of the same name.
 */
package lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var with no default, so readers must handle missing text.
 */
@Keep
data class AddOnFAQItem(

    @Expose
    @SerializedName("answerAr")
    var answerAr: String?,
    @Expose
    @SerializedName("answerEn")
    var answerEn: String?,
    @Expose
    @SerializedName("questionAr")
    var questionAr: String?,
    @Expose
    @SerializedName("questionEn")
    var questionEn: String?) : Serializable
