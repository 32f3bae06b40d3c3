/*
 * Holds one banner entry read by Gson, with separate English and Arabic titles, subtitles, links
 * and desktop or mobile TV package images, plus colour, position, segment, image path and package
 * id. Every field is a String with an empty default, including the active flag, which stays as
 * text.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.banner

import com.google.gson.annotations.SerializedName

/**
 * Each key must match the server's spelling exactly, since the keys mix styles such as is_Active,
 * imagePath and title_en.
 */
class MNMIBannerItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title_en")
    val titleEn: String = "",
    @SerializedName("subtitle_en")
    val subtitleEn: String = "",
    @SerializedName("title_ar")
    val titleAr: String = "",
    @SerializedName("subtitle_ar")
    val subtitleAr: String = "",
    @SerializedName("title_color")
    val titleColor: String = "",
    @SerializedName("link_en")
    val linkEn: String = "",
    @SerializedName("link_ar")
    val linkAr: String = "",
    @SerializedName("is_Active")
    val isActive: String = "",
    @SerializedName("title_position")
    val titlePosition: String = "",
    @SerializedName("segment")
    val segment: String = "",
    @SerializedName("imagePath")
    val imagePath: String = "",
    @SerializedName("packageId")
    val packageId: String = "",
    @SerializedName("tvpackagedeskimg_en")
    val tvPackageDeskImgEn: String = "",
    @SerializedName("tvpackagedeskimg_ar")
    val tvPackageDeskImgAr: String = "",
    @SerializedName("tvpackagemobimg_en")
    val tvPackageMobImgEn: String = "",
    @SerializedName("tvpackagemobimg_ar")
    val tvPackageMobImgAr: String = ""
)
