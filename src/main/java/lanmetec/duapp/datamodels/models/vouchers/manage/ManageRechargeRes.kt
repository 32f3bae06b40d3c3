/*
 * Recharge result read from JSON on top of BaseResponse, with helpers that turn its raw amount and
 * update time into strings.
 */
package lanmetec.duapp.datamodels.models.vouchers.manage

import android.os.Parcelable
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.BaseResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ManageRechargeRes(
    @SerializedName("denominationAmount")
    val denominationAmount: String? = null,
    @SerializedName("transactionGlobalId")
    val transactionGlobalId: String? = "",
    @SerializedName("lastUpdate")
    val lastUpdate: String? = null
) : BaseResponse(), Parcelable {


    /**
     * Divides the raw amount by 100000, so "2500000" gives "25.0"; null or non-numeric input gives
     * "0".
     */
    fun getActualAmount(): String =
        (denominationAmount?.toDoubleOrNull()?.div(100000) ?: 0).toString()

    fun getTimestampDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        return try {
            val cal = Calendar.getInstance()
            lastUpdate?.let {
                // Reads lastUpdate as epoch milliseconds; when it is null or not a whole number,
                // the current time is formatted instead.
                it.toLongOrNull()?.let {cal.timeInMillis = it}
            }
            sdf.format(cal.time)
        } catch (e: Exception) {
            // Any failure is reported and yields an empty string.
            DuLogs.reportException(e)
            ""
        }
    }
}
