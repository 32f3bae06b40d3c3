package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This is the rejection request plus belmeTraUID. All six lateinit properties must be assigned
 * before any is read.
 */
class BelmeTraRenewalResultRequest {

    @Expose
    @SerializedName("customerCode")
    lateinit var customerCode: String

    @Expose
    @SerializedName("customerId")
    lateinit var customerId: String

    @Expose
    @SerializedName("customerLanguage")
    lateinit var customerLanguage: String

    @Expose
    @SerializedName("documentNumber")
    lateinit var documentNumber: String

    @Expose
    @SerializedName("belmeTraUID")
    lateinit var belmeTraUID: String

    @Expose
    @SerializedName("uuid")
    lateinit var uuid: String
}
