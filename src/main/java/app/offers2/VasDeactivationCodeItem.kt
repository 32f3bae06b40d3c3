/*
 * Gson-mapped deactivation option read from the Text, Code and Name keys, plus a local isSelected
 * flag that defaults to false. All four fields take part in equality and hashing.
 */
package app.offers2

import com.google.gson.annotations.SerializedName

class VasDeactivationCodeItem(
    @SerializedName("Text") val text: String? = null,
    @SerializedName("Code") val code: String? = null,
    @SerializedName("Name") val name: String? = null,
    var isSelected: Boolean = false
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VasDeactivationCodeItem) return false

        if (text != other.text) return false
        if (code != other.code) return false
        if (name != other.name) return false
        // A selected and an unselected copy of the same code are unequal, so a lookup with a
        // freshly parsed item fails once the selection has changed.
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // true adds 1 and false adds 0, so items that differ only in selection hash exactly one
        // apart.
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "VasDeactivationCodeItem(text=$text, code=$code, name=$name, isSelected=$isSelected)"
    }
}
