package common

import app.session.SessionPreferences

/** The login type that analytics events report: the session's stored authentication type. */
object LoginTypeHelper {
    @JvmStatic
    fun getLoginType(sessionStorage: SessionPreferences): String = sessionStorage.authType
}
