package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName as SerializedKey

data class SignerBean(@field:SerializedKey(value="signature_policy_id") var signaturePolicyId: String? = null,
                      @field:SerializedKey(value="parameters") var parameters: ParametersBean? = null)
