/*
 * An Event with a mutable show flag, which the activity's observer ignores.
 */
package lanmetec.duapp.splash.views.ottservice

data class ShowLoader(var show: Boolean) : ServiceState2.Event()
