/*
 * Returns the barringReasons value stored in the application's SessionPreferences, or an empty
 * string when it is null.
 */
package app.prisavel

import app.session.SessionPreferences
import lanmetec.duapp.splash.DuApplication

object UserInfoHelper {

    @JvmStatic
    fun getUserMsisdn(): String {
        return SessionPreferences.getInstance(DuApplication.getInstance()).barringReasons ?: ""
    }
}
