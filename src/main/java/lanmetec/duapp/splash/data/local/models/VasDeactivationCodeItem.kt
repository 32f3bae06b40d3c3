/*
 * Holds one deactivation choice built from JSON keys Text, Code and Name, with a changeable
 * selection flag.
 */
package lanmetec.duapp.splash.data.local.models

import com.google.gson.annotations.SerializedName as JsonName

/**
 * isSelected has no JsonName mapping and starts false.
 */
data class VasDeactivationCodeItem(
    @field:JsonName(value = "Text")
    val text: String? = null,
    @field:JsonName(value = "Code")
    val code: String? = null,
    @field:JsonName(value = "Name")
    val name: String? = null,
    var isSelected: Boolean = false
)
