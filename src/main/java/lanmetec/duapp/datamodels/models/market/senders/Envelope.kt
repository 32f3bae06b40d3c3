/*
 * Wraps the Body under the "Body" key, and being Parcelable it can be passed in Android bundles.
 */
package lanmetec.duapp.datamodels.models.market.senders

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Envelope(
        @Expose
        @SerializedName("Body")
        var body: Body?
) : Parcelable
