/*
 * Holds one deactivation choice built from JSON keys Text, Code and Name, with a changeable
 * selection flag.
 */
package lanmetec.duapp.splash.data.local.models

import device.JsonName

/**
 * isSelected has no JsonName mapping and starts false.
 */
data class VasDeactivationCodeItem(
    @field:JsonName(name = "Text")
    val text: String? = null,
    @field:JsonName(name = "Code")
    val code: String? = null,
    @field:JsonName(name = "Name")
    val name: String? = null,
    var isSelected: Boolean = false
)
