/*
 * Gson response that adds the VasDeactivationCode list on top of BaseResponse. Identity uses only
 * that list, compared item by item, so toggling isSelected on any item changes the response's
 * equality and hash. Any BaseResponse fields are ignored.
 */
package app.offers2

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class ResponseDeactivationsService(@SerializedName("VasDeactivationCode") val vasDeactivationCode: List<VasDeactivationCodeItem>? = null) : BaseResponse() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseDeactivationsService) return false

        if (vasDeactivationCode != other.vasDeactivationCode) return false

        return true
    }

    override fun hashCode(): Int {
        return vasDeactivationCode?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ResponseDeactivationsService(vasDeactivationCode=$vasDeactivationCode)"
    }
}
