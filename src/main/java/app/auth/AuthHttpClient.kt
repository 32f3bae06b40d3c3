/*
 * An HTTP client for one base URL, other constructor arguments null.
 */
package app.auth

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient

class AuthHttpClient(baseUrl: String) : SDGAbstractHttpClient(baseUrl, null, null)
