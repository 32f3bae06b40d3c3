package jalmevel

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import jalmevel.SummaryAdapter.SummaryItem

class JalmeVelViewModel constructor(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    /**
     * Builds one SummaryItem per entry. The order follows HashMap iteration, not insertion order. An
     * empty map gives an empty list.
     */
    fun buildItemList( data : HashMap<String,String>) : ArrayList<SummaryItem> {
       val list = ArrayList<SummaryItem>()
        for (entry in data.entries) {
            val item = SummaryItem(entry.key, entry.value)
            list.add(item)
        }
        return list
    }
}
