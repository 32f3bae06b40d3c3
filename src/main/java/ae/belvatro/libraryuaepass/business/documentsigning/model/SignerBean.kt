/*
 * Holds a signer's signature policy id and parameters, which Gson maps to and from snake_case JSON
 * keys.
 */
package ae.belvatro.libraryuaepass.business.documentsigning.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable and default to null, so callers must null-check them.
 */
data class SignerBean(@field:SerializedName(value="signature_policy_id") var signaturePolicyId: String? = null,
                      @field:SerializedName(value="parameters") var parameters: ParametersBean? = null)
