package deactivation

import io.reactivex.Single as ApiCall
import api2.PrepaidCancellationApi
import app.account.BaseCustomerAction
import app.datasource.DataSourceHolder
import lanmetec.duapp.datamodels.models.prepaid.deactivate.DeactivatePrepaidContractReq
import lanmetec.duapp.datamodels.models.prepaid.deactivate.DeactivatePrepaidContractRes

class DeactivatePrepaidContractService(repository: DataSourceHolder) : BaseCustomerAction(repository) {

    fun deactivatePrepaidContract(req: DeactivatePrepaidContractReq): ApiCall<DeactivatePrepaidContractRes> {
        // Resolves the service from the repository's client on every call rather than holding it;
        // the flag is always passed as true.
        return client.activeRepo.create(PrepaidCancellationApi::class.java).deactivatePrepaidContract(req, true)
    }

}
