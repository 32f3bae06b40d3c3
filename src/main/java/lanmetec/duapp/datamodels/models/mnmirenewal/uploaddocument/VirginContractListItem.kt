package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields default to an empty string, so a no-argument constructor exists.
 */
data class VirginContractListItem(@JsonKey("virginMsisdn")
                             val virginMsisdn:String=""
                             ,@JsonKey("virginRenewalValue")
                             val virginRenewalValue:String=""):BaseResponse()
