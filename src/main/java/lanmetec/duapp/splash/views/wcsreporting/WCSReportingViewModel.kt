/*
 * Nests, inside an otherwise empty view model, an ApiClient request whose endpoint is the common
 * log path and whose callbacks have empty bodies.
 */
package lanmetec.duapp.splash.views.wcsreporting

import device.ApiClient
import lanmetec.duapp.datamodels.models.EmptyResponse

class WCSReportingViewModel {
    // Posts to the common log endpoint; the response and any error are ignored
    internal class LogRequest : ApiClient.Request<EmptyResponse>() {
        override fun remoteApiEndPoint() = "v1/common/log"

        override fun error(key: String, value: String) {

        }

        override fun run(response: EmptyResponse) {

        }

    }
}
