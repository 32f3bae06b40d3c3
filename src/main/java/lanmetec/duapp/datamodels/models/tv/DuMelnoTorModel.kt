/*
 * Holds an id, a title and a mutable selection flag.
 */
package lanmetec.duapp.datamodels.models.tv

data class DuMelnoTorModel(var id: Int, var isSelected: Boolean, var title: String) {
}
