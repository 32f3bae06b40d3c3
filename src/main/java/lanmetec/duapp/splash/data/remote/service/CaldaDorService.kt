/*
 * Declares three Retrofit POST calls that add, delete and update a recurring payment. All three
 * return the same ScheduleCaldaDorResponse wrapped in Single. Each call takes a typed
 * body and a Boolean sent as the Access header, which Retrofit writes as the text true or false.
 */
package lanmetec.duapp.splash.data.remote.service

import lanmetec.duapp.datamodels.models.payment.caldador.CaldaDorDeactivateInputModel
import lanmetec.duapp.datamodels.models.payment.caldador.ScheduleCaldaDorInputModelClass
import lanmetec.duapp.datamodels.models.payment.caldador.UpdateCaldaDorInputModelClass
import lanmetec.duapp.datamodels.models.payment.caldador.response.ScheduleCaldaDorResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CaldaDorService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * of the base URL is dropped, for example a base ending in /api/ still yields
     * /v4/payments/addRecurringPaymentWithFriend.
     */
    @POST("/v4/payments/addRecurringPaymentWithFriend")
    fun activateCaldaDor(
        @Body body: ScheduleCaldaDorInputModelClass,
        @Header("Access") header: Boolean): Single<ScheduleCaldaDorResponse>

    @POST("/v4/payments/deleteRecurringPaymentWithFriend")
    fun deactivateCaldaDor(
        @Body body: CaldaDorDeactivateInputModel,
        @Header("Access") header: Boolean): Single<ScheduleCaldaDorResponse>

    @POST("/v4/payments/updateRecurringPayment")
    fun updateCaldaDor(
        @Body body: UpdateCaldaDorInputModelClass,
        @Header("Access") header: Boolean): Single<ScheduleCaldaDorResponse>
}
