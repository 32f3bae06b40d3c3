/*
 * Describes a response that lists the flexi flavors available to an msisdn, split into yearly and
 * monthly lists, together with its current flavor, account code, commitment and rate plan. Gson
 * maps each field from the JSON key in its SerializedName annotation.
 */
package lanmetec.duapp.datamodels.models.allstar.norrovan

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both flavor lists lack defaults, so Kotlin callers must pass them, while the string fields may
 * be omitted and stay null.
 */
@Keep
data class EligibleFlexiFlavorsResponse(
        @Expose
        @SerializedName("currentFlexiFlavor")
        var currentFlexiFlavor: String? = null,

        @Expose
        @SerializedName("msisdn")
        var msisdn: String? = null,

        @Expose
        @SerializedName("accountCode")
        var accountCode: String? = null,

        @Expose
        @SerializedName("flexiCommitment")
        var flexiCommitment: String? = null,

        @Expose
        @SerializedName("ratePlanShdes")
        var ratePlanShdes: String? = null,

        @Expose
        @SerializedName("eligibleYearlyFlavors")
        var eligibleYearlyFlavors: List<EligibleFlavor>,

        @Expose
        @SerializedName("eligibleMonthlyFlavors")
        var eligibleMonthlyFlavors: List<EligibleFlavor>

) : BaseResponse() {

        /**
         * Each flavor gives its data and voice allowances as nullable strings.
         */
        @Keep
        data class EligibleFlavor constructor(
                @Expose
                @SerializedName("data")
                var data: String?,

                @Expose
                @SerializedName("voice")
                var voice: String?
        ) : Serializable
}
