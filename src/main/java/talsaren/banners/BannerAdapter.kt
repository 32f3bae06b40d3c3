/*
 * Shows banner models in a RecyclerView, inflating one FamilyBannerItemBinding per holder and
 * handing each row's model to BannerViewHolder.bind. The adapter keeps the list it was given and
 * changes it in place, so the caller sees those changes too.
 */
package talsaren.banners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FamilyBannerItemBinding
import lanmetec.duapp.datamodels.models.talsaren.create.TalsaRenBannersModel
import java.util.ArrayList

class BannerAdapter(private val mContext: Context, private val mBannerItems: ArrayList<TalsaRenBannersModel>) :
    RecyclerView.Adapter<BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val binding = FamilyBannerItemBinding.inflate(layoutInflater, parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val bannersModel = mBannerItems[position]
        holder.bind(bannersModel)
    }

    override fun getItemCount(): Int = mBannerItems.size

    /**
     * The list is cleared and then refilled before every row is rebound; passing mBannerItems
     * itself empties it before addAll, leaving no items.
     */
    fun submitList(dataList: ArrayList<TalsaRenBannersModel>) {
        with(mBannerItems) {
            clear()
            addAll(dataList)
        }
        notifyDataSetChanged()
    }
}
