package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is lateinit with no default, so each must be assigned before it is read; reading an
 * unassigned one throws UninitializedPropertyAccessException.
 */
class BelmeTraAuthTaltaNorRequest {
    @Expose
    @JsonKey("accesscode")
    lateinit var accesscode: String

    @Expose
    @JsonKey("accountCode")
    lateinit var accountCode: String

    @Expose
    @JsonKey("accountId")
    lateinit var accountId: String

    @Expose
    @JsonKey("contractCode")
    lateinit var contractCode: String

    @Expose
    @JsonKey("customerCode")
    lateinit var customerCode: String

    @Expose
    @JsonKey("customerId")
    lateinit var customerId: String

    @Expose
    @JsonKey("documentNumber")
    lateinit var documentNumber: String

    @Expose
    @JsonKey("documentType")
    lateinit var documentType: String

    @Expose
    @JsonKey("email")
    lateinit var email: String

    @Expose
    @JsonKey("idNumber")
    lateinit var idNumber: String

    @Expose
    @JsonKey("idType")
    lateinit var idType: String

    @Expose
    @JsonKey("msisdn")
    lateinit var msisdn: String

    @Expose
    @JsonKey("nationality")
    lateinit var nationality: String

    /**
     * The property name is camelCase but the key stays redirect_uri, so renaming the property must
     * leave the key unchanged.
     */
    @Expose
    @JsonKey("redirect_uri")
    lateinit var redirectUri: String

    @Expose
    @JsonKey("simNumber")
    lateinit var simNumber: String

    @Expose
    @JsonKey("simNumberId")
    lateinit var simNumberId: String

    @Expose
    @JsonKey("simStatus")
    lateinit var simStatus: String

    @Expose
    @JsonKey("simType")
    lateinit var simType: String

    @Expose
    @JsonKey("belmetraState")
    lateinit var belmetraState: String

    @Expose
    @JsonKey("uaepassprofile")
    lateinit var uaepassprofile: String

}
