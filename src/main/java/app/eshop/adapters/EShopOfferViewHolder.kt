/*
 * Binds a curated advertisement to its list row. It sets the localized title and subtitle and a
 * fixed button label, loads the banner through Glide, and makes the button hand the advertisement
 * to the AdvertisementCallback.
 */
package app.eshop.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CuratedOffersListItemBinding
import app.locale.LocaleHelper
import app.eshop.AdvertisementCallback
import com.bumptech.glide.RequestManager
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal
import com.bumptech.glide.request.RequestOptions

class EShopOfferViewHolder(private val context: Context, private val requestManager: RequestManager?,
                           private val offersBinding: CuratedOffersListItemBinding) :
    RecyclerView.ViewHolder(offersBinding.root) {

    fun bind(offerDetails: AdvertisementModelLocal, index: Int,
             eShopFragmentNavigator: AdvertisementCallback) {
        // The Arabic fields are used only for an Arabic locale; every other locale gets the plain
        // title and subTitle.
        if (LocaleHelper.isArabic(context)) {
            offersBinding.descriptionText.text = offerDetails.subTitleArabic
            offersBinding.titleText.text = offerDetails.titleArabic
        } else {
            offersBinding.descriptionText.text = offerDetails.subTitle
            offersBinding.titleText.text = offerDetails.title
        }

        offersBinding.actionButton.text = context.getString(R.string.e_shop_curated_item_button)

        // A null RequestManager means no image request is made. Otherwise the same default banner
        // drawable is shown while loading and when the load fails.
        requestManager?.load(offerDetails.imagePath)?.apply(RequestOptions().placeholder(R.drawable.ic_banner_default).error(R.drawable.ic_banner_default))?.into(offersBinding.offerIcon)
        offersBinding.actionButton.setOnClickListener {
            eShopFragmentNavigator.showAdvertisement(offerDetails)
        }

    }
}
