package lanmetec.duapp.datamodels.models.allstar.norrovan

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Request model for eligible Flexi flavors.
 */
@Keep
@Parcelize
data class EligibleFlexiFlavorRequest(
    @Expose
    @SerializedName("msisdn")
    var msisdn: String? = null,

    @Expose
    @SerializedName("accountCode")
    var accountCode: String? = null,

    @Expose
    @SerializedName("customerId")
    var customerId: String? = null,

    @Expose
    @SerializedName("contractCode")
    var contractCode: String? = null,

    @Expose
    @SerializedName("ratePlanShdes")
    var ratePlanShdes: String? = null,

    @Expose
    @SerializedName("flexiCommitment")
    var flexiCommitment: String? = null,

    @Expose
    @SerializedName("customerType")
    var customerType: String? = null,

    ) : Parcelable
