/*
 * Single-method callback delivering an access code or an error.
 */
package ae.belvatro.libraryuaepass

interface BelmeTraAccessCodeCallback {
    /**
     * Both parameters default to null, so either may be absent.
     */
    fun getAccessCode(accessCode: String? = null, error: String? = null)
}
