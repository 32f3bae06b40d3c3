/*
 * Lists the contracts from a map keyed by string as radio rows, and passes each row's check
 * changes through this adapter to the screen's listener.
 */
package app.numbers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NumbersAdapterItemBinding
import lanmetec.duapp.datamodels.models.customer.Contract
import splash.duapp.lanmetec.customviews.DuContactRadio

class NumbersAdapter(
    private val contractsList: HashMap<String, Contract>,
    private val numbersAdapterListener: NumbersAdapterListener
) :
    RecyclerView.Adapter<NumberViewHolder>(), NumberViewHolder.CheckedChangeListener {
    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        // Rows follow the HashMap's key iteration order, not insertion order. Position 2 is the
        // third key that iteration yields, and elementAt walks the set again on every bind.
        val setOfKeys = contractsList.keys

        val contract = contractsList[setOfKeys.elementAt(position)]

        holder.bindItem(contract, position)
    }

    override fun getItemCount(): Int {
        val setOfKeys = contractsList.keys
        return setOfKeys.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val binding =
            NumbersAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        // The holder reports to this adapter, which forwards the event to numbersAdapterListener.
        return NumberViewHolder(binding, this)
    }


    override fun onCheckedChanged(radio: DuContactRadio?, isChecked: Boolean) {
        numbersAdapterListener.onCheckedChanged(radio, isChecked)

    }

    interface NumbersAdapterListener {
        fun onCheckedChanged(radio: DuContactRadio?, isChecked: Boolean)


    }

}
