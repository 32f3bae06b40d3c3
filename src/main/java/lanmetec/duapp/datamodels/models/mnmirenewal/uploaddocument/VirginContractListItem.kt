/*
 * Holds a number and its renewal value, both read by Gson from the JSON keys in the annotations.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Either field stays an empty string when its key is absent.
 */
data class VirginContractListItem(@SerializedName("virginMsisdn")
                             val virginMsisdn:String=""
                             ,@SerializedName("virginRenewalValue")
                             val virginRenewalValue:String=""):BaseResponse()
