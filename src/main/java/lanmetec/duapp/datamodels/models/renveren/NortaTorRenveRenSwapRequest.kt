/*
 * Carries the customer, address, rate-plan and SIM details for a swap request as a flat Gson
 * model, where each JSON key maps to one field and the SIM entries sit in a list of
 * SimDetailsItem. Every field is a lateinit non-null property, so callers must assign each one
 * before serialising or reading it.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson also writes fields declared in a superclass, so any fields of BaseResponse go out alongside
 * these.
 */
class NortaTorRenveRenSwapRequest : BaseResponse() {

    @Expose
    @SerializedName("address")
    lateinit var address: String

    @Expose
    @SerializedName("area")
    lateinit var area: String

    @Expose
    @SerializedName("buildingName")
    lateinit var buildingName: String

    @Expose
    @SerializedName("buildingVillaNumber")
    lateinit var buildingVillaNumber: String

    @Expose
    @SerializedName("changeReason")
    lateinit var changeReason: String

    @Expose
    @SerializedName("city")
    lateinit var city: String

    @Expose
    @SerializedName("contractCode")
    lateinit var contractCode: String

    @Expose
    @SerializedName("customerCode")
    lateinit var customerCode: String

    @Expose
    @SerializedName("customerContactNumber")
    lateinit var customerContactNumber: String

    @Expose
    @SerializedName("customerDocumentIdNumber")
    lateinit var customerDocumentIdNumber: String

    @Expose
    @SerializedName("customerDocumentType")
    lateinit var customerDocumentType: String

    @Expose
    @SerializedName("customerId")
    lateinit var customerId: String

    /**
     * Dates are plain strings, so no format is checked or converted here.
     */
    @Expose
    @SerializedName("customerIdDocExpiryDate")
    lateinit var customerIdDocExpiryDate: String

    @Expose
    @SerializedName("customerSegment")
    lateinit var customerSegment: String

    @Expose
    @SerializedName("dateOfBirth")
    lateinit var dateOfBirth: String

    @Expose
    @SerializedName("dealerId")
    lateinit var dealerId: String

    @Expose
    @SerializedName("email")
    lateinit var email: String

    @Expose
    @SerializedName("emirate")
    lateinit var emirate: String

    @Expose
    @SerializedName("firstName")
    lateinit var firstName: String

    @Expose
    @SerializedName("flatNumber")
    lateinit var flatNumber: String

    @Expose
    @SerializedName("flatType")
    lateinit var flatType: String

    @Expose
    @SerializedName("floorNumber")
    lateinit var floorNumber: String

    @Expose
    @SerializedName("lastName")
    lateinit var lastName: String

    @Expose
    @SerializedName("nationality")
    lateinit var nationality: String

    /**
     * Held as text rather than a number, so the count is written as a JSON string.
     */
    @Expose
    @SerializedName("numActiveSims")
    lateinit var numActiveSims: String

    @Expose
    @SerializedName("operation")
    lateinit var operation: String

    @Expose
    @SerializedName("poBox")
    lateinit var poBox: String

    @Expose
    @SerializedName("primaryServiceId")
    lateinit var primaryServiceId: String

    @Expose
    @SerializedName("ratePlanDescription")
    lateinit var ratePlanDescription: String

    @Expose
    @SerializedName("ratePlanId")
    lateinit var ratePlanId: String

    @Expose
    @SerializedName("ratePlanType")
    lateinit var ratePlanType: String

    /**
     * Reading a lateinit field that was never assigned throws
     * UninitializedPropertyAccessException; a deserialised payload missing this key leaves it
     * unset the same way, despite the non-null type.
     */
    @Expose
    @SerializedName("simDetails")
    lateinit var simDetails: ArrayList<SimDetailsItem>

    @Expose
    @SerializedName("simSwapType")
    lateinit var simSwapType: String

    @Expose
    @SerializedName("street")
    lateinit var street: String

    @Expose
    @SerializedName("title")
    lateinit var title: String

    @Expose
    @SerializedName("unitNumber")
    lateinit var unitNumber: String

    @Expose
    @SerializedName("villaStreetNo")
    lateinit var villaStreetNo: String

    @Expose
    @SerializedName("villaSubArea")
    lateinit var villaSubArea: String
}
