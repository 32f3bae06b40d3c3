/*
 * Fills one row of the number list, choosing texts, backgrounds and icons from the item's runtime
 * type. TelreRixListItem rows show a checkbox drawn as selected or unselected.
 * GreyContractListItem rows hide the checkbox and show a reason icon. GreenContractListItem rows
 * show either renewed or renewal in progress. Every bind attaches click handlers that report
 * contract taps and reason taps for the bound item to the TelreRixListener.
 */
package app.fenreren.numbers

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MnmiNumStatusBinding
import app.telrerix.TelreRixListener
import app.util2.AppUtils3
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.GreenContractListItem
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.GreyContractListItem
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.TelreRixListItem
import lanmetec.duapp.splash.R

class NumberViewHolder constructor(private val binding: MnmiNumStatusBinding, val listener: TelreRixListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Any) {
        binding.executePendingBindings()

        // Holders are recycled and the grey and green branches set the checkbox to GONE, so it is
        // made visible again on every bind before the type checks run.
        binding.ivCheckbox.visibility = View.VISIBLE
        // The selected and unselected variants differ only in the bold number text, the container
        // background and the checkbox image; the status text and icon are the same.
        if (item is TelreRixListItem && !item.isSelected) {
            binding.tvMsisdn.text = AppUtils3.maskLast5(item.msisdn)
            binding.tvRatePlanName.text = item.rateplanName
            binding.tvStatus.setText(R.string.id_expired)
            binding.tvMsisdn.setTypeface(null, Typeface.NORMAL)
            binding.statusContainer.setBackgroundResource(R.drawable.bg_mnmi_status_id_expired)
            binding.ivStatusIcon.setImageResource(R.drawable.ic_fingerprint_error)
            binding.numberContainer.setBackgroundResource(R.drawable.unselected_number_bg)
            binding.ivCheckbox.setImageResource(R.drawable.ic_mnmi_id_expired_checkbox)
        } else if (item is TelreRixListItem && item.isSelected) {
            binding.tvMsisdn.text = AppUtils3.maskLast5(item.msisdn)
            binding.tvRatePlanName.text = item.rateplanName
            binding.tvStatus.setText(R.string.id_expired)
            binding.tvMsisdn.setTypeface(null, Typeface.BOLD)
            binding.statusContainer.setBackgroundResource(R.drawable.bg_mnmi_status_id_expired)
            binding.ivStatusIcon.setImageResource(R.drawable.ic_fingerprint_error)
            binding.numberContainer.setBackgroundResource(R.drawable.select_number_bg)
            binding.ivCheckbox.setImageResource(R.drawable.ic_mnmi_id_expired_checkbox_selected)
        }

        // These type checks are independent ifs, not else-ifs, so an item of any other type keeps
        // whatever the recycled row last showed, apart from the checkbox visibility.
        if (item is GreyContractListItem) {
            binding.tvRatePlanName.text = item.rateplanName
            binding.tvMsisdn.text = AppUtils3.maskLast5(item.msisdn)
            binding.tvStatus.setText(R.string.visit_store)
            binding.ivCheckbox.visibility = View.GONE
            binding.reasonInfo.visibility = View.VISIBLE
            binding.numberContainer.setBackgroundResource(R.drawable.grey_bg)
            binding.statusContainer.setBackgroundResource(R.drawable.bg_mnmi_status_visit_store)
            binding.ivStatusIcon.setImageResource(R.drawable.ic_notice_info)
        }

        if (item is GreenContractListItem) {
            binding.tvMsisdn.text = AppUtils3.maskLast5(item.msisdn)
            binding.tvRatePlanName.text = item.rateplanName
            // The match ignores case. A null reasonCode makes the safe call yield null, which is
            // not equal to true, so the row shows "renewed".
            if(item.reasonCode?.contains("MNMI_SUB_IN_PROGRESS",true) == true){
                binding.tvStatus.setText(R.string.renewal_in_progress)
            }else{
                binding.tvStatus.setText(R.string.renewed)
            }
            binding.ivCheckbox.visibility = View.GONE
            binding.reasonInfo.visibility = View.GONE
            binding.numberContainer.setBackgroundResource(R.drawable.bg_mnmi_green)
            binding.statusContainer.setBackgroundResource(R.drawable.bg_mnmi_status_renewed)
            binding.ivStatusIcon.setImageResource(R.drawable.ic_num_renewed)
        }

        // Each bind replaces the previous listener, so the lambda always captures the item
        // currently bound to this holder.
        binding.numberContainer.setOnClickListener {
            onNumberClick(item, this, it)
        }

        binding.reasonInfo.setOnClickListener {
            onReasonClick(item, this, it)
        }
    }

    /**
     * Only TelreRixListItem taps reach onContractClick. adapterPosition is read when the tap
     * happens, not when the row is bound, so it follows any moves made since binding.
     */
    private fun onNumberClick(item: Any, holder: NumberViewHolder, it: View?) {
        if (item is TelreRixListItem) {
            holder.listener.onContractClick(item, holder.adapterPosition)
        }
    }

    /**
     * GreenContractListItem has no branch, which matches its reason icon being hidden in bind.
     */
    private fun onReasonClick(item: Any, holder: NumberViewHolder, it: View?) {
        if (item is TelreRixListItem) holder.listener.onMessage(item.reasonCode, item.reasonDes)
        if (item is GreyContractListItem) holder.listener.onMessage(item.reasonCode, item.reasonDes)
    }

}
