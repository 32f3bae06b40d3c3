/*
 * Lists voucher numbers with their end dates. Tapping a row copies its voucher number to the
 * clipboard and then notifies the optional listener. `bind` stores the voucher in the row's root
 * tag and `onClick` reads it back, so tap handling depends on `bind` having run for that row.
 */
package app.ui.checkbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.DateFormatter
import app.utils.copyToClipboard
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import app.databinding.VoucherOttBinding

class VoucherAdapter(
    private val clickListener: OnVoucherClickListener? = null,
    private var vouchers: ArrayList<OttSpecialOfferData.Vouchers> = arrayListOf()
) : RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder>() {

    inner class VoucherViewHolder(private val binding: VoucherOttBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(voucher: OttSpecialOfferData.Vouchers) {
                binding.titleText.text = voucher.voucherNumber
                var date: String
                try {
                    // Converts the end date between the two named slash formats. Any exception is
                    // reported, and the raw `voucherEndDate` string is shown instead, so a date
                    // that cannot be parsed still appears.
                    date = DateFormatter.formatDate(
                        DateFormatter.DateFormat2.dd_MM_yyyy_slashes,
                        DateFormatter.DateFormat2.MM_dd_yyyy_slash,
                        voucher.voucherEndDate,
                        false
                    )
                } catch (e: Exception) {
                    DuLogs.reportException(e)
                    date = voucher.voucherEndDate
                }
                binding.amountText.text = date
            // The tag carries this row's current voucher to `onClick`. Because the holder itself
            // is the listener, each holder needs only one listener even after rebinding.
            binding.root.tag = voucher
            binding.root.setOnClickListener(this)
            }

        override fun onClick(view: View) {
            // The cast relies on the tag set in `bind`.
            val item = view.tag as OttSpecialOfferData.Vouchers
            // The copy happens before the listener call, and it happens even when no listener was
            // given.
            item.voucherNumber.copyToClipboard(view.context)
            clickListener?.onVoucherClick(vouchers = item)
        }
    }

    override fun getItemCount() = vouchers.size

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(vouchers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder = VoucherViewHolder(
        VoucherOttBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    )


    interface OnVoucherClickListener {
        fun onVoucherClick(vouchers: OttSpecialOfferData.Vouchers)
    }
}
