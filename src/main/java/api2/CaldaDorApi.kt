/*
 * Retrofit calls that create, update and deactivate a recurring payment with a friend. Each posts
 * its input model as the request body and returns a Single that yields a ScheduleCaldaDorResponse
 * or an error.
 */
package api2

import io.reactivex.Single
import lanmetec.duapp.datamodels.models.payment.caldador.CaldaDorDeactivateInputModel
import lanmetec.duapp.datamodels.models.payment.caldador.ScheduleCaldaDorInputModelClass
import lanmetec.duapp.datamodels.models.payment.caldador.UpdateCaldaDorInputModelClass
import lanmetec.duapp.datamodels.models.payment.caldador.response.ScheduleCaldaDorResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CaldaDorApi {
    /**
     * The leading slash makes Retrofit resolve the path against the host root, ignoring any path
     * in the base URL. The Boolean Access header is sent as the text true or false.
     */
    @POST("/v4/payments/addRecurringPaymentWithFriend")
    fun scheduleCaldaDor(
        @Body caldaDorInputModel: ScheduleCaldaDorInputModelClass,
        @Header("Access") token: Boolean
    ): Single<ScheduleCaldaDorResponse>

    @POST("/v4/payments/updateRecurringPayment")
    fun updateCaldaDor(
        @Body updateCaldaDorInputModel: UpdateCaldaDorInputModelClass,
        @Header("Access") token: Boolean
    ): Single<ScheduleCaldaDorResponse>

    @POST("/v4/payments/deleteRecurringPaymentWithFriend")
    fun deactivateCaldaDor(
        @Body caldaDorInputModel: CaldaDorDeactivateInputModel,
        @Header("Access") token: Boolean
    ): Single<ScheduleCaldaDorResponse>
}
