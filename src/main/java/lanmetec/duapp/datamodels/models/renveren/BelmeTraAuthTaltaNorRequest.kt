/*
 * Describes the JSON body of an authorization request as twenty String properties that Gson reads
 * and writes by reflection, each under the key in its SerializedName annotation. Every property is
 * lateinit, so a caller must assign each one before any Kotlin code reads it, or that read throws
 * UninitializedPropertyAccessException.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BelmeTraAuthTaltaNorRequest {
    /**
     * Expose marks the field for a Gson instance built with excludeFieldsWithoutExposeAnnotation;
     * any new property added without it would be left out of the JSON by such an instance.
     */
    @Expose
    @SerializedName("accesscode")
    lateinit var accesscode: String

    @Expose
    @SerializedName("accountCode")
    lateinit var accountCode: String

    @Expose
    @SerializedName("accountId")
    lateinit var accountId: String

    @Expose
    @SerializedName("contractCode")
    lateinit var contractCode: String

    @Expose
    @SerializedName("customerCode")
    lateinit var customerCode: String

    @Expose
    @SerializedName("customerId")
    lateinit var customerId: String

    @Expose
    @SerializedName("documentNumber")
    lateinit var documentNumber: String

    @Expose
    @SerializedName("documentType")
    lateinit var documentType: String

    @Expose
    @SerializedName("email")
    lateinit var email: String

    @Expose
    @SerializedName("idNumber")
    lateinit var idNumber: String

    @Expose
    @SerializedName("idType")
    lateinit var idType: String

    @Expose
    @SerializedName("msisdn")
    lateinit var msisdn: String

    @Expose
    @SerializedName("nationality")
    lateinit var nationality: String

    /**
     * The JSON key is snake_case while the property is camelCase, so renaming the property is
     * harmless but the annotation value must stay unchanged.
     */
    @Expose
    @SerializedName("redirect_uri")
    lateinit var redirectUri: String

    @Expose
    @SerializedName("simNumber")
    lateinit var simNumber: String

    @Expose
    @SerializedName("simNumberId")
    lateinit var simNumberId: String

    @Expose
    @SerializedName("simStatus")
    lateinit var simStatus: String

    @Expose
    @SerializedName("simType")
    lateinit var simType: String

    @Expose
    @SerializedName("belmetraState")
    lateinit var belmetraState: String

    @Expose
    @SerializedName("uaepassprofile")
    lateinit var uaepassprofile: String

}
