/*
 * Parcelable pair of English and Arabic bundle names, both required.
 */
package lanmetec.duapp.datamodels.models.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleDetailsModel(
    val nameEn: String,
    val nameAr: String
): Parcelable
