/*
 * Maps a plan bundle category to an integer code: data 0, voice 1.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan

enum class PlanBundleType(val type: Int) {
    DATA(0),
    VOICE(1)
}
