package jalmevel

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import jalmevel.SummaryAdapter.DataModel

class JalmeVelViewModel constructor(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    /**
     * Builds one DataModel per entry. The order follows HashMap iteration, not insertion order. An
     * empty map gives an empty list.
     */
    fun buildItemList( data : HashMap<String,String>) : ArrayList<DataModel> {
       val list = ArrayList<DataModel>()
        for (entry in data.entries) {
            val item = DataModel(entry.key, entry.value)
            list.add(item)
        }
        return list
    }
}
