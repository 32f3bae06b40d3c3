/*
 * Shows a fixed list of AdvertisementModelLocal offers as RecyclerView rows. Each row inflates a
 * CuratedOffersListItemBinding and wraps it in an EShopOfferViewHolder that shares the adapter's
 * context and optional Glide RequestManager. Binding hands the holder the offer at that position,
 * the position itself and the AdvertisementCallback.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.eshop.AdvertisementCallback
import app.eshop.adapters.EShopOfferViewHolder
import com.bumptech.glide.RequestManager
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal
import app.databinding.CuratedOffersListItemBinding

class AdvertisementsAdapter(
    private val context: Context,
    private val requestManager: RequestManager?,
    private val offersList: List<AdvertisementModelLocal>,
    private val eShopFragmentNavigator: AdvertisementCallback
) : RecyclerView.Adapter<EShopOfferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EShopOfferViewHolder {
        val binding = CuratedOffersListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // requestManager is nullable and goes to the holder unchanged, so the holder must cope
        // with null.
        return EShopOfferViewHolder(context, requestManager, binding)
    }

    override fun onBindViewHolder(holder: EShopOfferViewHolder, position: Int) {
        // offersList is never changed here, so each position indexes the same list that
        // getItemCount measured.
        holder.bind(offersList[position], position, eShopFragmentNavigator)
    }

    override fun getItemCount(): Int = offersList.size
}
