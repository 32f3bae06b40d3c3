/*
 * Fills one card from a VirginContractListItem: the number is shown through AppUtils3.maskLast5,
 * and the renewal flag picks renewed or expired text, background and icon.
 */
package virgin.numbers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.GuidelineCardBinding

import app.telrerix.TelreRixListener
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.VirginContractListItem
import lanmetec.duapp.splash.R

import app.util2.AppUtils3

class VirginNumberViewHolder(
    val binding: GuidelineCardBinding,
    private val listener: TelreRixListener
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VirginContractListItem) {
        binding.executePendingBindings()


        binding.actionText.text = AppUtils3.maskLast5(item.virginMsisdn)

        // The comparison ignores case, so "y" also counts as renewed; any other value falls to the
        // expired styling.
        if (item.virginRenewalValue.equals("Y",true)) {
            // Both branches set the text, left icon, background and right icon, so a recycled
            // holder never keeps the previous row's look.
            binding.messageText.setText(R.string.renewed)
            binding.leftIcon.visibility = View.GONE
            binding.contentLayout.setBackgroundResource(R.drawable.green_bg)
            binding.rightIcon.setImageResource(R.drawable.ic_num_renewed)
        } else {
            binding.messageText.setText(R.string.id_expired)
            binding.leftIcon.visibility = View.GONE
            binding.contentLayout.setBackgroundResource(R.drawable.grey_bg)
            binding.rightIcon.setImageResource(R.drawable.ic_fingerprint_error)

        }

        binding.leftIcon.setOnClickListener { }

    }


}
