package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is lateinit with no default, so each one must be assigned before the object is read
 * or serialised. Reading an unset field throws UninitializedPropertyAccessException.
 */
class NortaTorRenveRenSwapRequest : BaseResponse() {

    @Expose
    @JsonKey("address")
    lateinit var address: String

    @Expose
    @JsonKey("area")
    lateinit var area: String

    @Expose
    @JsonKey("buildingName")
    lateinit var buildingName: String

    @Expose
    @JsonKey("buildingVillaNumber")
    lateinit var buildingVillaNumber: String

    @Expose
    @JsonKey("changeReason")
    lateinit var changeReason: String

    @Expose
    @JsonKey("city")
    lateinit var city: String

    @Expose
    @JsonKey("contractCode")
    lateinit var contractCode: String

    @Expose
    @JsonKey("customerCode")
    lateinit var customerCode: String

    @Expose
    @JsonKey("customerContactNumber")
    lateinit var customerContactNumber: String

    @Expose
    @JsonKey("customerDocumentIdNumber")
    lateinit var customerDocumentIdNumber: String

    @Expose
    @JsonKey("customerDocumentType")
    lateinit var customerDocumentType: String

    @Expose
    @JsonKey("customerId")
    lateinit var customerId: String

    @Expose
    @JsonKey("customerIdDocExpiryDate")
    lateinit var customerIdDocExpiryDate: String

    @Expose
    @JsonKey("customerSegment")
    lateinit var customerSegment: String

    @Expose
    @JsonKey("dateOfBirth")
    lateinit var dateOfBirth: String

    @Expose
    @JsonKey("dealerId")
    lateinit var dealerId: String

    @Expose
    @JsonKey("email")
    lateinit var email: String

    @Expose
    @JsonKey("emirate")
    lateinit var emirate: String

    @Expose
    @JsonKey("firstName")
    lateinit var firstName: String

    @Expose
    @JsonKey("flatNumber")
    lateinit var flatNumber: String

    @Expose
    @JsonKey("flatType")
    lateinit var flatType: String

    @Expose
    @JsonKey("floorNumber")
    lateinit var floorNumber: String

    @Expose
    @JsonKey("lastName")
    lateinit var lastName: String

    @Expose
    @JsonKey("nationality")
    lateinit var nationality: String

    /**
     * Counts are carried as text like every other scalar here, so set the digits as a String, e.g.
     * "2".
     */
    @Expose
    @JsonKey("numActiveSims")
    lateinit var numActiveSims: String

    @Expose
    @JsonKey("operation")
    lateinit var operation: String

    @Expose
    @JsonKey("poBox")
    lateinit var poBox: String

    @Expose
    @JsonKey("primaryServiceId")
    lateinit var primaryServiceId: String

    @Expose
    @JsonKey("ratePlanDescription")
    lateinit var ratePlanDescription: String

    @Expose
    @JsonKey("ratePlanId")
    lateinit var ratePlanId: String

    @Expose
    @JsonKey("ratePlanType")
    lateinit var ratePlanType: String

    /**
     * The list is held by reference, so later changes to it show up in this request. Assign an
     * empty list when there are no SIMs rather than leaving it unset.
     */
    @Expose
    @JsonKey("simDetails")
    lateinit var simDetails: ArrayList<SimDetailsItem>

    @Expose
    @JsonKey("simSwapType")
    lateinit var simSwapType: String

    @Expose
    @JsonKey("street")
    lateinit var street: String

    @Expose
    @JsonKey("title")
    lateinit var title: String

    @Expose
    @JsonKey("unitNumber")
    lateinit var unitNumber: String

    @Expose
    @JsonKey("villaStreetNo")
    lateinit var villaStreetNo: String

    @Expose
    @JsonKey("villaSubArea")
    lateinit var villaSubArea: String
}
