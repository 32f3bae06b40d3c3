package ae.belvatro.libraryuaepass.business.configuration

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient

/**
 * Class ini digunakan sebagai HTTP client untuk konfigurasi UAE Pass.
 *
 * Class ini mengimplementasikan [SDGAbstractHttpClient] dan memberikan informasi URL yang digunakan untuk konfigurasi dengan layanan UAE Pass.
 *
 * Pada constructor ini:
 * - [url] merupakan URL endpoint untuk konfigurasi.
 *
 * @param url URL endpoint untuk konfigurasi.
 */
internal class BelmeTraConfigurationHttpClient(
    url: String,
) : SDGAbstractHttpClient(
    url,
    null,
    null,
)
