/*
 * Shows a fixed list of EShopBulletInOffersModelLocal entries, one BulletItemBinding row per
 * entry, bound through EShopBulletInOfferViewHolder with the adapter's context.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.eshop.adapters.EShopBulletInOfferViewHolder
import app.offers2.EShopBulletInOffersModelLocal
import app.databinding.BulletItemBinding

class BulletInOffersAdapter(
    private val context: Context,
    private val bulletInOffersList: List<EShopBulletInOffersModelLocal>
) : RecyclerView.Adapter<EShopBulletInOfferViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EShopBulletInOfferViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; parent is passed only
        // so the row's layout params are resolved against it.
        val binding = BulletItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EShopBulletInOfferViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: EShopBulletInOfferViewHolder, position: Int) {
        holder.bind(bulletInOffersList[position])
    }

    override fun getItemCount(): Int = bulletInOffersList.size
}
