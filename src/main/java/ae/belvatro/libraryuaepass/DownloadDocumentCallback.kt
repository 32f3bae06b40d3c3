/*
 * Turns an access-token result into a document download. Once a token arrives, it checks
 * connectivity, calls executeSignData with the token and requestModel, and passes the outcome to
 * the wrapped BelmeTraDocumentDownloadCallback. Token failure, unauthorized and no-session events
 * go straight through to that callback. Returned Base64 content is decoded into a cache file named
 * after the track id; with no content, an empty-path File is reported.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.documentsigning.model.BelmeTraDocumentDownloadRequestModel
import android.content.Context
import android.util.Base64
import java.io.File

internal class DownloadDocumentCallback(
    val requestModel: BelmeTraDocumentDownloadRequestModel,
    val context: Context,
    val callback: BelmeTraDocumentDownloadCallback
) : BelmeTraAccessTokenCallback {

    override fun onAccessTokenSuccess(accessTokenResponse: BelmeTraAccessTokenResponseModel) {
        // Without network the download is not started and only onMissingInternet is reported.
        if (!ValidationUtils.isNetworkAvailable(context))
            callback.onMissingInternet()
        else
            requestDocumentDownload(accessTokenResponse.accessToken!!, requestModel.trackId!!)
    }

    override fun onAccessTokenFailure(error: String) { callback.onDownloadFailure(error) }

    override fun onUnAuthorized() { callback.onUnAuthorized() }

    override fun onNoSession() { callback.onNoSession() }

    private fun requestDocumentDownload(accessToken: String, trackId: String) {
        if (BuildConfig.PRINT_ON) printLog("requestDocumentDownload", trackId)
        executeSignData(accessToken, requestModel, object : ApiCallback {
            override fun <T> onSuccess(result: T) {
                val dwnFileMainData = (result as String).jSONObjectNullable()
                val dwnFileData = dwnFileMainData?.optString(
                    HttpKeys.KEY_FILE_DOWNLOAD_FILE)
                // A missing JSON object, a missing key and an empty string all take the else
                // branch.
                if (!dwnFileData.isNullOrEmpty()) {
                    // The name is always trackId plus ".zip" whatever outputFormat says, e.g.
                    // track id abc gives cacheDir/abc.zip; a repeat download with the same id
                    // overwrites it because outputStream truncates.
                    val file = File(context.cacheDir,
                        trackId.plus(".zip"))
                    if (!file.exists()) file.createNewFile()
                    val fileOutputStream = file.outputStream()
                    fileOutputStream.write(Base64.decode(dwnFileData, Base64.DEFAULT))
                    fileOutputStream.close()
                    callback.onDownloadSuccess(file, requestModel.outputFormat)
                } else {
                    // No file content returned: report an empty file in the requested format, or zip by default
                    requestModel.outputFormat?.let { callback.onDownloadSuccess(
                        File(EMPTY_STRING), it)
                    } ?: run {
                        callback.onDownloadSuccess(File(EMPTY_STRING), FORMAT_ZIP)
                    }
                }
            }
            override fun onFailure(error: String) {
                callback.onDownloadFailure(error)
            }
        })
    }
}
