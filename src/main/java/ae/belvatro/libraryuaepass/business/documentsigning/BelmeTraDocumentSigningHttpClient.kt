package ae.belvatro.libraryuaepass.business.documentsigning

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient

/**
 * Class ini digunakan sebagai HTTP client untuk penandatanganan dokumen di UAE Pass.
 *
 * Class ini mengimplementasikan [SDGAbstractHttpClient] dan memberikan informasi URL, client ID,
 * dan client secret yang digunakan untuk autentikasi dan penandatanganan dokumen.
 *
 * Pada constructor ini:
 * - [url] merupakan URL endpoint untuk penandatanganan dokumen.
 * - [clientId] merupakan ID klien yang digunakan untuk autentikasi.
 * - [clientSecret] merupakan rahasia klien (client secret) yang digunakan untuk autentikasi.
 *
 * @param url URL endpoint untuk penandatanganan dokumen.
 * @param clientId ID klien yang digunakan untuk autentikasi.
 * @param clientSecret Rahasia klien (client secret) yang digunakan untuk autentikasi.
 */
internal class BelmeTraDocumentSigningHttpClient(
    url: String,
    clientId: String,
    clientSecret: String,
) : SDGAbstractHttpClient(
    url,
    clientId,
    clientSecret,
)
