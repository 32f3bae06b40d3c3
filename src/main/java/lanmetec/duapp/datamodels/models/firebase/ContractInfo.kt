package lanmetec.duapp.datamodels.models.firebase

import lanmetec.duapp.datamodels.datautils.convertors.CommitmentJsonAdapter
import com.google.gson.annotations.JsonAdapter as ConvertWith
import com.google.gson.annotations.SerializedName as JsonKey

import java.util.ArrayList

/**
 * One contract entry, mapped by its uppercase JSON keys. Every value stays a raw string.
 * Commitments are read through CommitmentJsonAdapter and start as an empty list.
 */
data class ContractInfo(
    @field:JsonKey("CONTRACT_ACTIVATION_DATE")
    var contractActivationDate: String? = null,

    @field:JsonKey("VAS_SERVICE_FLAG")
    var vasServiceFlag: String? = null,

    @field:JsonKey("MSISDN")
    var msisdn: String? = null,

    @field:JsonKey("CONTRACT_CODE")
    var contractCode: String? = null,

    @field:JsonKey("CONTRACT_STATUS")
    var contractStatus: String? = null,

    @field:JsonKey("LASTRECHARGE_CHANNEL")
    var lastRechargeChannel: String? = null,

    @field:JsonKey("COMMITMENT")
    @field:ConvertWith(CommitmentJsonAdapter::class)
    val commitment: ArrayList<Commitment> = ArrayList()
)
