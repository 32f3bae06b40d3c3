/*
 * Room entity for the app_content_value_local table used by AppContentDao; each row is one content
 * entry keyed by keyValue, with paired en/ar text, URL, label and image fields.
 */
package lanmetec.duapp.splash.data.local.models

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column except keyValue is nullable, so unset fields read back as null; visible is stored
 * as a String, not a Boolean.
 */
@Keep
@Entity("app_content_value_local")
data class AppContentValueLocal(
    @PrimaryKey
    var keyValue: String = "",
    var en: String? = null,
    var ar: String? = null,
    var style: String? = null,
    var urlEn: String? = null,
    var urlAr: String? = null,
    var urlLabelEn: String? = null,
    var urlLabelAr: String? = null,
    var visible: String? = null,
    var imageUrlEn: String? = null,
    var imageUrlAr: String? = null
)
