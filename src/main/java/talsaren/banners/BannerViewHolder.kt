package talsaren.banners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FamilyBannerItemBinding
import com.bumptech.glide.Glide
import lanmetec.duapp.datamodels.models.talsaren.create.TalsaRenBannersModel

class BannerViewHolder(val binding: FamilyBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(bannersModel: TalsaRenBannersModel) {
        with(binding) {
            bannerHeadding.text = bannersModel.heading
            bannerDesc.text = bannersModel.desc

            // The icon string is parsed to an Int and loaded as a resource id; a null icon skips
            // loading and clears the image view.
            bannersModel.icon?.let {
                Glide.with(binding.bannerIcon)
                    .load(it.toInt())
                    .into(binding.bannerIcon)
            } ?: Glide.with(binding.bannerIcon).clear(binding.bannerIcon)
        }
    }
}
