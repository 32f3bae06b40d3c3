package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * This is the rejection request plus belmeTraUID. All six lateinit properties must be assigned
 * before any is read.
 */
class BelmeTraRenewalResultRequest {

    @a_2
    @c_2("customerCode")
    lateinit var customerCode: String

    @a_2
    @c_2("customerId")
    lateinit var customerId: String

    @a_2
    @c_2("customerLanguage")
    lateinit var customerLanguage: String

    @a_2
    @c_2("documentNumber")
    lateinit var documentNumber: String

    @a_2
    @c_2("belmeTraUID")
    lateinit var belmeTraUID: String

    @a_2
    @c_2("uuid")
    lateinit var uuid: String
}
