/*
 * Holds one GetFirebaseInfoV1Response under the JSON key GetFirebaseInfo_v1Response, defaulting to
 * an empty instance when the key is absent.
 */
package lanmetec.duapp.datamodels.models.firebase

import com.google.gson.annotations.SerializedName

data class Body(
    @field:SerializedName("GetFirebaseInfo_v1Response")
    val getFirebaseInfoV1Response: GetFirebaseInfoV1Response = GetFirebaseInfoV1Response()
)
