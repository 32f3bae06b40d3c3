/*
 * Holds one selectable amount option that Gson fills from the amount, shortCode and
 * smsBodyIndividual keys, plus a local isSelected flag that starts false. Equality and hash cover
 * all four fields, so flipping isSelected changes both.
 */
package app.offers2

import com.google.gson.annotations.SerializedName

class AmountsAvailableItem(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("shortCode") val shortCode: Int? = null,
    @SerializedName("smsBodyIndividual") val smsBodyIndividual: String? = null,

    var isSelected: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmountsAvailableItem) return false

        if (amount != other.amount) return false
        if (shortCode != other.shortCode) return false
        if (smsBodyIndividual != other.smsBodyIndividual) return false
        // isSelected is compared too, so a selected and an unselected copy of the same option are
        // unequal and hash differently.
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (shortCode?.hashCode() ?: 0)
        result = 31 * result + (smsBodyIndividual?.hashCode() ?: 0)
        // true adds 1 and false adds 0, so two items that differ only in selection hash exactly
        // one apart.
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AmountsAvailableItem(amount=$amount, shortCode=$shortCode, smsBodyIndividual=$smsBodyIndividual, isSelected=$isSelected)"
    }
}
