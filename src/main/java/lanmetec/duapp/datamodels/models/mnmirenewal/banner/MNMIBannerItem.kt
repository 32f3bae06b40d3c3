package lanmetec.duapp.datamodels.models.mnmirenewal.banner

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to an empty string, so a key missing from the payload yields an empty value
 * instead of null. isActive is kept as text, not a boolean.
 */
class MNMIBannerItem(
    @JsonKey("id")
    val id: String = "",
    @JsonKey("title_en")
    val titleEn: String = "",
    @JsonKey("subtitle_en")
    val subtitleEn: String = "",
    @JsonKey("title_ar")
    val titleAr: String = "",
    @JsonKey("subtitle_ar")
    val subtitleAr: String = "",
    @JsonKey("title_color")
    val titleColor: String = "",
    @JsonKey("link_en")
    val linkEn: String = "",
    @JsonKey("link_ar")
    val linkAr: String = "",
    @JsonKey("is_Active")
    val isActive: String = "",
    @JsonKey("title_position")
    val titlePosition: String = "",
    @JsonKey("segment")
    val segment: String = "",
    @JsonKey("imagePath")
    val imagePath: String = "",
    @JsonKey("packageId")
    val packageId: String = "",
    @JsonKey("tvpackagedeskimg_en")
    val tvPackageDeskImgEn: String = "",
    @JsonKey("tvpackagedeskimg_ar")
    val tvPackageDeskImgAr: String = "",
    @JsonKey("tvpackagemobimg_en")
    val tvPackageMobImgEn: String = "",
    @JsonKey("tvpackagemobimg_ar")
    val tvPackageMobImgAr: String = ""
)
