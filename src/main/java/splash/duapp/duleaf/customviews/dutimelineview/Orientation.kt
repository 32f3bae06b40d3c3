/*
 * Lists two layout directions: vertical and horizontal.
 */
package splash.duapp.duleaf.customviews.dutimelineview

@Suppress("SpellCheckingInspection")
enum class Orientation {
    VERTICAL, HORIZONTAL
}
