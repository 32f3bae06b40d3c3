/*
 * Gives Rx Singles for three roaming calls: deactivation, refund request and status lookup. Each
 * method creates a RoamingRefundService from client.activeRepo on every call and passes true as
 * the last argument. Deactivation and refund share the same request and response types.
 */
package app.roaming4

import app.account.BaseCustomerAction
import api2.RoamingRefundService
import app.datasource.DataSourceHolder
import lanmetec.duapp.datamodels.models.roaming.deactivate.DeactivateRoamingServiceReq
import lanmetec.duapp.datamodels.models.roaming.deactivate.DeactivationRefundRes
import lanmetec.duapp.datamodels.models.roaming.status.RoamingStatusRes
import java.util.HashMap
import io.reactivex.Single

class RoamingRepository(dataSourceHolder: DataSourceHolder?) : BaseCustomerAction(dataSourceHolder) {
    fun deactivateRoamingService2(request: DeactivateRoamingServiceReq): Single<DeactivationRefundRes> {
        return client.activeRepo.create<RoamingRefundService>(RoamingRefundService::class.java).deactivateRoamingService(request, true)
    }

    fun getRoamingStatus2(msisdn: String?, contractCode: String?): Single<RoamingStatusRes> {
        // Only non-null arguments become map entries, so a null msisdn or contractCode is left out
        // of the map rather than sent with a value.
        val params: MutableMap<String, String> = HashMap()
        if (msisdn != null) {
            params.put("msisdn", msisdn)
        }
        if (contractCode != null) {
            params.put("contractCode", contractCode)
        }
        return client.activeRepo.create<RoamingRefundService>(RoamingRefundService::class.java).getRoamingStatus(params, true)
    }

    fun requestRefundService2(request: DeactivateRoamingServiceReq): Single<DeactivationRefundRes> {
        return client.activeRepo.create<RoamingRefundService>(RoamingRefundService::class.java).requestRefund(request, true)
    }
}
