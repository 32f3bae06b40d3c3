package app.ott.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.contracts.ContractsListener
import app.prilara.OttStreamingServiceListFragment
import app.prilara.PrilaRaFragment
import lanmetec.duapp.datamodels.models.dutvott.DTOttMainModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo

/**
 * The streaming offers' two pages: the free streaming services of the package, then the additional
 * paid ones. Both are built for the same contracts and report a picked service to the same listener.
 */
class OrderCardBindingBase(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val contracts: ArrayList<OttContractInfo>,
    private val listener: ContractsListener
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var freeList: OttStreamingServiceListFragment? = null
    private var paidList: PrilaRaFragment? = null

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = if (position == 0) {
        OttStreamingServiceListFragment.newInstance(contracts).also {
            it.setListener(listener)
            freeList = it
        }
    } else {
        PrilaRaFragment.newInstance(contracts).also {
            it.selectionListener = listener
            paidList = it
        }
    }

    fun setContracts(model: DTOttMainModel) {
        freeList?.submitOttModel(model)
        paidList?.setOttModel(model)
    }

    fun showErrorMessage(message: String?) {
        freeList?.showErrorMessage(message)
        paidList?.onErrorMessage(message)
    }
}
