/*
 * Shows one offer bullet line in a RecyclerView row, taking the Arabic or English text from the
 * bound model according to the context's locale.
 */
package app.eshop.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BulletItemBinding
import app.locale.LocaleHelper
import app.offers2.EShopBulletInOffersModelLocal

class EShopBulletInOfferViewHolder(private val context: Context, private val bulletInOfferListItemBinding: BulletItemBinding) :
    RecyclerView.ViewHolder(bulletInOfferListItemBinding.root) {

    fun bind(eShopBulletInOffer: EShopBulletInOffersModelLocal) {
        // The locale is checked on each bind, and any non-Arabic locale gets the English text.
        if (LocaleHelper.isArabic(context)) {
            bulletInOfferListItemBinding.textView.text = eShopBulletInOffer.offersBulletArabic
        } else
            bulletInOfferListItemBinding.textView.text = eShopBulletInOffer.offersBulletEnglish
    }
}
