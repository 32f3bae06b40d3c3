/*
 * Parcelable account record holding only a nullable disability-flag string.
 */
package lanmetec.duapp.datamodels.models.crmaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Account(
    val DisabilityFlag: String? = null
) : Parcelable
