/*
 * Declares five Retrofit POSTs under the relative v2/offers path for OCC calls. The eligibility,
 * history and profile calls send the same BorrowFromDuReq body, while the advance and status calls
 * take their own request types. Each call carries the Boolean Access header and returns its
 * response wrapped in Single.
 */
package lanmetec.duapp.splash.data.remote.service

import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.borrow.BorrowFromDuReq
import lanmetec.duapp.datamodels.models.borrow.BorrowedHistoryRes
import lanmetec.duapp.datamodels.models.borrow.OCCBorrowStatusReq
import lanmetec.duapp.datamodels.models.borrow.OcAdvanceReq
import lanmetec.duapp.datamodels.models.borrow.OccAdvanceRes
import lanmetec.duapp.datamodels.models.borrow.OccEligibilityRes
import lanmetec.duapp.datamodels.models.borrow.OccProfileRes

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ServiceManagementService {

    @POST("v2/offers/OCCadvance")
    fun callOCCAdvanceAPI(@Body req: OcAdvanceReq, @Header("Access") header: Boolean): Single<OccAdvanceRes>

    /**
     * Eligibility, history and profile share one request type, so a single BorrowFromDuReq value
     * can be built once and sent to all three.
     */
    @POST("v2/offers/OCCeligibility")
    fun callOCCEligibilityAPI(@Body req: BorrowFromDuReq, @Header("Access") header: Boolean): Single<OccEligibilityRes>

    @POST("v2/offers/OCChistory")
    fun callOCCHistoryAPI(@Body req: BorrowFromDuReq, @Header("Access") header: Boolean): Single<BorrowedHistoryRes>

    @POST("v2/offers/OCCprofile")
    fun callOCCProfileAPI(@Body req: BorrowFromDuReq, @Header("Access") header: Boolean): Single<OccProfileRes>

    /**
     * The response type is EmptyResponse, so this call gives callers no typed payload beyond the
     * wrapper itself.
     */
    @POST("v2/offers/OCCadvancestatus")
    fun callOCCStatusAPI(@Body req: OCCBorrowStatusReq, @Header("Access") header: Boolean): Single<EmptyResponse>
}
