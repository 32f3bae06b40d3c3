/*
 * Distinguishes two kinds of OTT entry; unlike the other enums here, it carries no string value.
 */
package lanmetec.duapp.datamodels.models.dutvott.enums

enum class DuOttType {
    OTT_SERVICE,
    DU_TV_STREAMING
}
