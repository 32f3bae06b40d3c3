package lanmetec.duapp.datamodels.models.vouchers.manage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is optional and defaults to null; JSON keys match property names.
 */
@Parcelize
data class ManageRechargeReq(
    @JsonKey("accountCode")
    val accountCode: String? = null,
    @JsonKey("msisdn")
    val msisdn: String? = null,
    @JsonKey("voucherCode")
    val voucherCode: String? = null,
    @JsonKey("ratePlan")
    val ratePlan: String? = null,
) : Parcelable
