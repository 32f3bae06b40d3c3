/*
 * Shows one contract's number in a radio row and passes the radio's check changes to the listener
 * given at construction, which NumbersAdapter fills with itself.
 */
package app.numbers

import app.databinding.NumbersAdapterItemBinding
import app.recycler.DialogViewHolder
import lanmetec.duapp.datamodels.models.customer.Contract
import splash.duapp.lanmetec.customviews.DuContactRadio

class NumberViewHolder(
    private val layoutItemNumbersAdapterBinding: NumbersAdapterItemBinding, private val numbersAdapterListener: CheckedChangeListener
) : DialogViewHolder<Contract>(layoutItemNumbersAdapterBinding.root), DuContactRadio.OnCheckedChangeListener {

    interface CheckedChangeListener {
        fun onCheckedChanged(radio: DuContactRadio?, isChecked: Boolean)
    }

    override fun onCheckedChanged(radio: DuContactRadio?, isChecked: Boolean) {
        numbersAdapterListener.onCheckedChanged(radio, isChecked)
    }

    /**
     * With a null item nothing is set, so a reused row keeps the previous contract's code, number
     * and listener.
     */
    override fun bindItem(item: Contract?, position: Int) {
        item?.let {
            layoutItemNumbersAdapterBinding.radio.setOnCheckedChangeListener(this)

            layoutItemNumbersAdapterBinding.radio.setContractCode(it.contractCode)
            layoutItemNumbersAdapterBinding.radio.setmValueTextView(it.msisdn)

        }
    }

}
