/*
 * Declares one root-anchored Retrofit POST that takes a DeactivatePrepaidContractReq body with the
 * Boolean Access header and returns DeactivatePrepaidContractRes wrapped in Single.
 */
package lanmetec.duapp.splash.data.remote.service

import lanmetec.duapp.datamodels.models.prepaid.deactivate.DeactivatePrepaidContractReq
import lanmetec.duapp.datamodels.models.prepaid.deactivate.DeactivatePrepaidContractRes

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PrepaidService {

    @POST("/v1/prepaidcancellation/deativatePrepaidContract")
    fun deactivatePrepaidContract(@Body req: DeactivatePrepaidContractReq, @Header("Access") header: Boolean): Single<DeactivatePrepaidContractRes>
}
