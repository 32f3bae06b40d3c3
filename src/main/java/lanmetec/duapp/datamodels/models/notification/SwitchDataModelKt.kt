/*
 * Codes returned by SwitchDataModel's getters when a switch value changes.
 */
@file:JvmName("SwitchDataModelKt")

package lanmetec.duapp.datamodels.models.notification

const val DISABLE_CONSENT = "B"
const val ENABLE_CONSENT = "U"

const val UALL = "UALL"
const val BALL = "BALL"
