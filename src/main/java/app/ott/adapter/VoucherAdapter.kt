/*
 * Lists OTT vouchers with their number and formatted expiry date, and lets one voucher be marked
 * as selected at a time. A tap on a row's number or icon passes that voucher to onVoucherClick. It
 * then records the row's position and redraws every row, so the selected row shows the green check
 * and all others show the copy icon.
 */
package app.ott.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VoucherItemBinding2
import app.ott.mapper.OttUiMapper
import lanmetec.duapp.datamodels.models.dutvott.DTOTTVouchers
import lanmetec.duapp.splash.R

class VoucherAdapter(
    private val context: Context,
    var onVoucherClick: ((DTOTTVouchers) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var vouchers = ArrayList<DTOTTVouchers>()
    /**
     * -1 means no voucher is selected, and only the row at this index shows the checked icon.
     * setVouchers resets this value, so a new list starts with nothing checked.
     */
    private var selectedPosition = -1  // Stores selected pos

    /**
     * Replaces the data and redraws all rows. The old selection does not carry over to the new
     * list.
     */
    fun setVouchers(vouchers: List<DTOTTVouchers>) {
        this.vouchers.clear()
        this.vouchers.addAll(vouchers)
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = vouchers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val voucher = vouchers[position]
        (holder as VoucherViewHolder).bind(voucher, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VoucherViewHolder(
            VoucherItemBinding2.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class VoucherViewHolder(val binding: VoucherItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * position is fixed when the row is bound. Click listeners use it as the new selection,
         * which stays valid because every change to the list triggers a full rebind.
         */
        fun bind(item: DTOTTVouchers, position: Int) {
            binding.price.text = item.voucherNumber
            if(selectedPosition == position) {
                binding.icon.setImageResource(R.drawable.ic_green_checked)
            }
            else {
                binding.icon.setImageResource(R.drawable.ic_copy)
            }
            // The raw end date is shown only after OttUiMapper.formatExpiryDate turns it into
            // display text.
            binding.subtitle.text = OttUiMapper.formatExpiryDate(item.voucherEndDate)
            binding.price.setOnClickListener {
                selectVoucher(item, position)
            }
            binding.icon.setOnClickListener {
                selectVoucher(item, position)
            }
        }

        /**
         * The callback runs before selectedPosition changes. The full refresh afterwards is what
         * moves the check mark off the previously selected row.
         */
        fun selectVoucher(voucher: DTOTTVouchers, pos:Int) {
            onVoucherClick?.invoke(voucher)
            selectedPosition = pos
            notifyDataSetChanged()
        }
    }
}
