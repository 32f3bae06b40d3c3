/*
 * Shows a list of OTT benefits, each as an icon and a label, in a RecyclerView. Each label uses
 * the Arabic or English title, depending on the locale read when the adapter is built, and is
 * hidden when that title is empty or blank. The four package ids known from AppConstants get
 * bundled drawables, and every other id loads item.icon through Glide.
 */
package app.tvpackage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconLabelBinding
import app.locale.LocaleHelper
import app.recycler.DialogViewHolder
import app.util2.AppConstants
import com.bumptech.glide.Glide
import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.response.OTTBenefit
import lanmetec.duapp.splash.R

class TvPackagePlanAdapter(arrayOfferTvPack: ArrayList<OTTBenefit>, context: Context) : RecyclerView.Adapter<TvPackagePlanAdapter.ViewHolder>() {
    /**
     * The adapter keeps the list reference it was given and never calls a notify method itself, so
     * any change to the list must be followed by a notify call from outside.
     */
    private val offers: ArrayList<OTTBenefit> = arrayOfferTvPack
    /**
     * The locale is read only once, so a language change shows up only after a new adapter is
     * created.
     */
    val isArabic: Boolean = LocaleHelper.isArabic(context)

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = offers[i]
        holder.bindItem(item, i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val binding: IconLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.tv_package_plan_item, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: IconLabelBinding) : DialogViewHolder<OTTBenefit>(binding.root) {

        override fun bindItem(item: OTTBenefit, i: Int) {
            binding.executePendingBindings()
            binding.labelText.text = if (isArabic)  item.titleAr else item.titleEn
            // Empty or whitespace-only titles hide the label; for example, a title of "  " gives
            // GONE, and "Movies" gives VISIBLE.
            if (binding.labelText.text == null || binding.labelText.text?.isEmpty() == true ||
                    binding.labelText.text == null || binding.labelText.text?.isBlank() == true) {
                binding.labelText.visibility = View.GONE
            } else {
                binding.labelText.visibility = View.VISIBLE
            }
            // This cancels any Glide load started for an earlier item on this recycled holder, so
            // the load cannot finish later and overwrite a drawable set below.
            Glide.with(binding.root.context).clear(binding.iconView)
            if (item.id == AppConstants.AMAZON_PRIME_PACKAGE){
                binding.iconView.setImageResource(R.drawable.ic_amazon_prime)
            }
            else if (item.id == AppConstants.OSN_PACKAGE){
                binding.iconView.setImageResource(R.drawable.ic_osn)
            }
            else if (item.id == AppConstants.BEIN_PACKAGE){
                binding.iconView.setImageResource(R.drawable.ic_bein)
            }
            else if (item.id == AppConstants.DU_TV_PACKAGE){
                binding.iconView.setImageResource(R.drawable.ic_tv)
            }
            else{
                // Only ids that match none of the constants above reach this branch, and they load
                // whatever icon reference the item carries.
                Glide.with(binding.root.context)
                    .load(item.icon)
                    .into(binding.iconView)
            }

        }
    }
}
