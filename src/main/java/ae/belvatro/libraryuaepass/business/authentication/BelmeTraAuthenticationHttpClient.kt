package ae.belvatro.libraryuaepass.business.authentication

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient

/**
 * Class ini digunakan sebagai HTTP client untuk autentikasi UAE Pass.
 *
 * Class ini mengimplementasikan [SDGAbstractHttpClient] dan memberikan informasi URL, client ID,
 * dan client secret yang digunakan untuk autentikasi dengan layanan UAE Pass.
 *
 * Pada constructor ini:
 * - [url] merupakan URL endpoint untuk autentikasi.
 * - [clientId] merupakan ID klien yang digunakan untuk autentikasi.
 * - [clientSecret] merupakan rahasia klien (client secret) yang digunakan untuk autentikasi.
 *
 * @param url URL endpoint untuk autentikasi.
 * @param clientId ID klien yang digunakan untuk autentikasi.
 * @param clientSecret Rahasia klien (client secret) yang digunakan untuk autentikasi.
 */
internal class BelmeTraAuthenticationHttpClient(
    url: String,
    clientId: String,
    clientSecret: String
) : SDGAbstractHttpClient(
    url,
    clientId,
    clientSecret
)
