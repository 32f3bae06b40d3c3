/*
 * Holds one deactivation choice built from JSON keys Text, Code and Name, with a changeable
 * selection flag.
 */
package lanmetec.duapp.splash.data.local.models

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no JsonName mapping and starts false.
 */
data class VasDeactivationCodeItem(
    @field:SerializedName(value = "Text")
    val text: String? = null,
    @field:SerializedName(value = "Code")
    val code: String? = null,
    @field:SerializedName(value = "Name")
    val name: String? = null,
    var isSelected: Boolean = false
)
