/*
 * Supplies a RecyclerView with rows of VirginContractListItem. updateNumbers fills the backing
 * list and getItemCount reports its size. onCreateViewHolder inflates one card layout per holder,
 * and onBindViewHolder hands the item at each position to VirginNumberViewHolder.bind, with every
 * holder sharing the adapter's listener.
 */
package virgin.numbers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.GuidelineCardBinding

import app.telrerix.TelreRixListener
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.VirginContractListItem
import lanmetec.duapp.splash.R

import java.util.ArrayList

class VirginNumberAdapter(private val listener: TelreRixListener) :
    RecyclerView.Adapter<VirginNumberViewHolder>() {


    /**
     * Unset until the first updateNumbers call; getItemCount checks for this so the adapter
     * reports zero rows before any data arrives.
     */
    lateinit var numbers : ArrayList<VirginContractListItem>

    override fun getItemCount(): Int {
        return when(!::numbers.isInitialized) {

            true -> 0

            else -> numbers.size

        }
    }


    override fun onBindViewHolder(holder: VirginNumberViewHolder, position: Int) {
        val item = numbers[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VirginNumberViewHolder {
        val decoratedWithEgdesLiner = DataBindingUtil.inflate<GuidelineCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.virgin_number_layout,
            parent,
            false
        ) as GuidelineCardBinding
        return VirginNumberViewHolder(decoratedWithEgdesLiner,listener)
    }

    fun updateNumbers(userItem: ArrayList<VirginContractListItem>) {

        // The first call creates the list, and later calls empty it, so each update replaces the
        // rows instead of appending to them.
        when(!::numbers.isInitialized) {

            true-> numbers = ArrayList()

            else -> numbers.clear()
        }
        numbers.addAll(userItem)
    }


}
