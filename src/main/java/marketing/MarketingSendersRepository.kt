/*
 * Sends a marketing-senders update through a MarketingSendersApi that is created from the client's
 * active repo for each call, passing the request body and a fixed true flag.
 */
package marketing

import api2.MarketingSendersApi
import app.account.BaseCustomerAction
import app.datasource.DataSourceHolder
import io.reactivex.Single
import lanmetec.duapp.datamodels.models.EmptyResponse
import lanmetec.duapp.datamodels.models.market.senders.ManageMarketingSendersReq

class MarketingSendersRepository(dataSourceHolder: DataSourceHolder?) :
    BaseCustomerAction(dataSourceHolder) {

    fun updateSenders(requestBody: ManageMarketingSendersReq): Single<EmptyResponse> {
        return client.activeRepo.create(MarketingSendersApi::class.java)
            .manageMarketingSenders(requestBody, true)
    }
}
