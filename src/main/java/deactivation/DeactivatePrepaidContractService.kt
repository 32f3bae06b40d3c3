/*
 * Deactivates a prepaid contract by building the prepaid cancellation API from the inherited
 * client's active repository, passing the request straight through and returning its reply as an
 * Rx Single.
 */
package deactivation

import io.reactivex.Single
import api2.PrepaidCancellationApi
import app.account.BaseCustomerAction
import app.datasource.DataSourceHolder
import lanmetec.duapp.datamodels.models.prepaid.deactivate.DeactivatePrepaidContractReq
import lanmetec.duapp.datamodels.models.prepaid.deactivate.DeactivatePrepaidContractRes

class DeactivatePrepaidContractService(repository: DataSourceHolder) : BaseCustomerAction(repository) {

    fun deactivatePrepaidContract(req: DeactivatePrepaidContractReq): Single<DeactivatePrepaidContractRes> {
        return client.activeRepo.create(PrepaidCancellationApi::class.java).deactivatePrepaidContract(req, true)
    }

}
