/*
 * Parcelable request body for a voucher recharge, serialized by Gson; all four fields are nullable
 * and default to null.
 */
package lanmetec.duapp.datamodels.models.vouchers.manage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ManageRechargeReq(
    @SerializedName("accountCode")
    val accountCode: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("voucherCode")
    val voucherCode: String? = null,
    @SerializedName("ratePlan")
    val ratePlan: String? = null,
) : Parcelable
