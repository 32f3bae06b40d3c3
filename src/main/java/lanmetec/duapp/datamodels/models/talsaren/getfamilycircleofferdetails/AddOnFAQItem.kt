package lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike sibling items, all four fields are nullable, mutable and have no defaults, so callers
 * pass each explicitly.
 */
@Keep
data class AddOnFAQItem(

    @Expose
    @JsonKey("answerAr")
    var answerAr: String?,
    @Expose
    @JsonKey("answerEn")
    var answerEn: String?,
    @Expose
    @JsonKey("questionAr")
    var questionAr: String?,
    @Expose
    @JsonKey("questionEn")
    var questionEn: String?) : Serializable
