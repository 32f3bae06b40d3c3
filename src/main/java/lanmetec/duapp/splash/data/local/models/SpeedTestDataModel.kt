/*
 * Speed test result; id sits outside the constructor, so data-class equality and copy ignore it.
 */
package lanmetec.duapp.splash.data.local.models

data class SpeedTestDataModel(
        val date : String?,
        val time: String?,
        val location: String?,
        val uploadSpeed: String?,
        val downloadSpeed: String?
) {
    var id :Int = 0
}
