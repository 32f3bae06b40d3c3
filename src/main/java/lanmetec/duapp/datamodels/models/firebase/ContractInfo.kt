/*
 * Describes one contract read by Gson: six nullable string fields take upper-case JSON keys, and
 * COMMITMENT becomes a list of Commitment objects. Every parameter has a default, so Kotlin
 * generates a no-argument constructor, and keys missing from the JSON keep those defaults.
 */
package lanmetec.duapp.datamodels.models.firebase

import lanmetec.duapp.datamodels.datautils.convertors.CommitmentJsonAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The field: target places SerializedName and JsonAdapter on the backing fields, where Gson looks
 * for them. CommitmentJsonAdapter converts COMMITMENT in place of Gson's default list handling.
 */
data class ContractInfo(
    @field:SerializedName("CONTRACT_ACTIVATION_DATE")
    var contractActivationDate: String? = null,

    @field:SerializedName("VAS_SERVICE_FLAG")
    var vasServiceFlag: String? = null,

    @field:SerializedName("MSISDN")
    var msisdn: String? = null,

    @field:SerializedName("CONTRACT_CODE")
    var contractCode: String? = null,

    @field:SerializedName("CONTRACT_STATUS")
    var contractStatus: String? = null,

    @field:SerializedName("LASTRECHARGE_CHANNEL")
    var lastRechargeChannel: String? = null,

    @field:SerializedName("COMMITMENT")
    @field:JsonAdapter(CommitmentJsonAdapter::class)
    val commitment: ArrayList<Commitment> = ArrayList()
)
