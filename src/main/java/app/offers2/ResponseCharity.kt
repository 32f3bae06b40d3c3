/*
 * Gson response that adds a charityList on top of BaseResponse. equals and hashCode look only at
 * charityList, so any BaseResponse fields are ignored, and a null list hashes to 0.
 */
package app.offers2

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class ResponseCharity (
    @SerializedName("charityList") val charityList: ArrayList<CharityListItem>? = null
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseCharity) return false

        if (charityList != other.charityList) return false

        return true
    }

    override fun hashCode(): Int {
        return charityList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ResponseCharity(charityList=$charityList)"
    }
}
