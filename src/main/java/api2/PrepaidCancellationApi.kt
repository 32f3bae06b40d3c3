/*
 * Retrofit call that posts a DeactivatePrepaidContractReq to cancel a prepaid contract. It returns
 * a Single with the DeactivatePrepaidContractRes or an error.
 */
package api2

import io.reactivex.Single
import lanmetec.duapp.datamodels.models.prepaid.deactivate.DeactivatePrepaidContractReq
import lanmetec.duapp.datamodels.models.prepaid.deactivate.DeactivatePrepaidContractRes
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PrepaidCancellationApi {
    @POST("/v1/prepaidcancellation/deativatePrepaidContract")
    fun deactivatePrepaidContract(
        @Body req: DeactivatePrepaidContractReq,
        @Header("Access") token: Boolean
    ): Single<DeactivatePrepaidContractRes>
}
